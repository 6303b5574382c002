/*
 * Single-tab pager. titles holds one label, so getCount is 1, and getItem, which returns a new
 * DataListFragment for any position, is asked only for position 0.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.DataListFragment

/**
 * Pages of TdJlJlActivity: the team reward records (AssetsViewModel.loadOrders, zcjl r_label 10).
 */
class WalletPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("奖励明细")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment = DataListFragment()
}
