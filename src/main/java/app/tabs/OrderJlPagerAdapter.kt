/*
 * Two-tab pager. Index 0 builds GoodsOrderListFragment and every other index builds
 * OrderListFragment3, while titles supplies both the count and the labels. FragmentPagerAdapter
 * calls getItem only for pages it has not yet created and then keeps those instances.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.GoodsOrderListFragment
import app.ui.list.OrderListFragment3

/**
 * Pages of OrderJlActivity: free orders of status -1 (FreeOrderViewModel cancelOrder), then of
 * status 0 (confirmOrder).
 */
class OrderJlPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("全部", "进行中")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return if (position == 0) GoodsOrderListFragment() else OrderListFragment3()
    }
}
