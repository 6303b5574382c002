/*
 * Two-tab pager. Index 0 builds OrderListFragment2 and every other index builds
 * RecordListFragment, while titles supplies the count and labels. FragmentPagerAdapter calls
 * getItem only for pages it has not yet created and then reuses the fragment it stored.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.OrderListFragment2
import app.ui.list.RecordListFragment

/**
 * Pages of RechargeOrderActivity: recharge orders of status "0" (pay / cancel), then status "1"
 * (OrderViewModel submitRecharge0, submitRecharge1).
 */
class OrderPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("待支付", "已完成")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return if (position == 0) OrderListFragment2() else RecordListFragment()
    }
}
