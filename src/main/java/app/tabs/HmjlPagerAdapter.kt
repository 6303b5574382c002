/*
 * Four-tab pager whose page count and labels come from titles. getItem pairs each index with its
 * fragment, and the last branch is the default for any index from 3 up. Only the page on screen
 * reaches RESUMED.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.CoinListFragment
import app.ui.list.CoinListFragment2
import app.ui.list.CoinListFragment3
import app.ui.list.CoinListFragment4

/**
 * Pages of HmjlActivity: the coin records (CoinViewModel, user_coin_record) of status -1 (all), then
 * 0 (releasing), 1 (done) and 2 (received).
 */
class HmjlPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Labels match getItem by index, so reordering either one alone mislabels the pages.
     */
    private val titles = arrayOf("全部", "释放中", "已完成", "已领取")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> CoinListFragment2()
            1 -> CoinListFragment4()
            2 -> CoinListFragment3()
            else -> CoinListFragment()
        }
    }
}
