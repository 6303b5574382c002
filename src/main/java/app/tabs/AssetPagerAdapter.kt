/*
 * Three-tab pager whose page count and tab labels come from titles. getItem builds a new fragment
 * for each position and sends every position past 1 to RecordListFragment3. Only the page on
 * screen is resumed; the others stop at STARTED.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.RecordListFragment2
import app.ui.list.RecordListFragment3
import app.ui.list.RecordTabFragment

/**
 * Pages of ZcJl2Activity: asset records of types 21, 22 and 23 (AssetsViewModel).
 */
class AssetPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("买入记录", "卖出记录", "提货记录")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> RecordListFragment2()
            1 -> RecordTabFragment()
            else -> RecordListFragment3()
        }
    }
}
