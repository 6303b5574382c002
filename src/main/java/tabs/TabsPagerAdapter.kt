/*
 * Backs a five-page pager: titles gives the page count and page titles, and getItem maps each
 * position to its own list fragment class. Positions 0 to 3 have explicit branches, and the else
 * branch takes position 4, the last title.
 */
package tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.GoodsOrderFragment
import app.ui.list.OrderFragment
import app.ui.list.OrderListFragment
import app.ui.list.OrderListFragment4
import app.ui.list.OrderListFragment5

/**
 * Pages of GoodsOrderActivity: all goods orders (buy_order_record status -1), then status 0 to 3
 * (OrderViewModel submitSellOrder, submitBuy0..3).
 */
class TabsPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("全部", "待付款", "待发货", "待收货", "已完成")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        // Positions must stay aligned with titles: a title added without its own branch would also
        // get GoodsOrderFragment, since else catches every position past 3.
        return when (position) {
            0 -> OrderListFragment4()
            1 -> OrderListFragment()
            2 -> OrderFragment()
            3 -> OrderListFragment5()
            else -> GoodsOrderFragment()
        }
    }
}
