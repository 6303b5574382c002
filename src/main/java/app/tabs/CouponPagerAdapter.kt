/*
 * Three-tab pager whose page count and tab labels come from titles. getItem builds a new fragment
 * for each position, and every position past 1 gets CouponListFragment2. Only the page on screen
 * is resumed; the others stop at STARTED.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.CouponListFragment
import app.ui.list.CouponListFragment2
import app.ui.list.MeCouponFragment

/**
 * Pages of MeCouponActivity: the user's coupons of status 0, 1 and 2 (CouponViewModel2).
 */
class CouponPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("未使用", "已使用", "已过期")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> CouponListFragment()
            1 -> MeCouponFragment()
            else -> CouponListFragment2()
        }
    }
}
