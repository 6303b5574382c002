/*
 * Two-tab pager, despite its name. titles sets the count and labels, index 0 builds
 * WithdrawFragment and every other index builds WithdrawListFragment. Only the page on screen is
 * resumed, so the other page gets no resume calls while it is hidden.
 */
package client.comm.baoding.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.WithdrawFragment
import app.ui.list.WithdrawListFragment

/**
 * Pages of KtOrderActivity: withdraw orders of status "0" (cancel / re-pay), then status "1"
 * (WalletViewModel loadTxRecords, loadAltTxRecords).
 */
class FragmentAdapterFactory(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("进行中", "已完成")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return if (position == 0) WithdrawFragment() else WithdrawListFragment()
    }
}
