package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.RecordListFragment4
import app.ui.list.RecordListFragment5

/**
 * Pages of SfJlActivity (释放记录): the release records of zcjl r_label 10, then of r_label 11
 * (PagedViewModel loadFirstPage, loadSecondPage).
 */
class SfJlPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("收益释放", "权益释放")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return if (position == 0) RecordListFragment4() else RecordListFragment5()
    }
}
