/*
 * Four-tab pager whose page count and labels come from titles. getItem pairs each index with its
 * fragment, and DataListFragment is the default for any index from 3 up. Only the page on screen
 * reaches RESUMED.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.DataListFragment
import app.ui.list.ExchangeRecordFragment
import app.ui.list.ExchangeRecordListFragment
import app.ui.list.RecordListFragment6

/**
 * Pages of MxJlActivity: the income records (AssetsViewModel, zcjl r_label 1, 4, 6 and 10) shown
 * by MxjlRecordAdapter.
 */
class MxJlPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Labels match getItem by index, so reordering either one alone mislabels the pages.
     */
    private val titles = arrayOf("余额明细", "积分明细", "绿色积分", "收益明细")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ExchangeRecordListFragment()
            1 -> ExchangeRecordFragment()
            2 -> RecordListFragment6()
            else -> DataListFragment()
        }
    }
}
