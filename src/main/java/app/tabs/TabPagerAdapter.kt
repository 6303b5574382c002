/*
 * Two-tab pager. Index 0 builds IntegralFragment and every other index builds
 * IntegralListFragment, while titles supplies the count and labels. Only the page on screen is
 * resumed; the other stops at STARTED.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.IntegralFragment
import app.ui.list.IntegralListFragment

/**
 * Pages of JifenActivity: integral batches of status -1, then of status 0 (IntegralViewModel).
 */
class TabPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("全部", "待转换")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return if (position == 0) IntegralFragment() else IntegralListFragment()
    }
}
