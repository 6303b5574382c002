/*
 * Supplies the pages of a ViewPager, each fragment created once and kept in tabs so later getItem
 * calls return the same instance. Position 0 yields TabOneItemFragment and position 1 yields
 * CategoryTabFragment, and getCount is the size of tabs.
 */
package app.cate.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.ui.list.CategoryTabFragment
import app.ui.list.TabWhiteFragment
import client.comm.baoding.fragment.TabOneItemFragment

class TabPagerAdapter(fm:FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int = tabs.size

    /**
     * POSITION_NONE makes the pager re-add every page on notifyDataSetChanged, using the fragments
     * cached in tabs.
     */
    override fun getItemPosition(item: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (position == 0) {
            return "首页"
        } else if (position == 1) {
            return "星河优品自营"
        } else {
            return ""
        }
    }

    /**
     * Two slots: 首页 and 星河优品自营, the pages getPageTitle names.
     */
    val tabs: Array<Fragment?> by lazy { arrayOfNulls<Fragment>(2) }

    override fun getItem(position: Int): Fragment {
        if (position==0&&tabs[0]==null){
            tabs[0] = TabOneItemFragment()
        }else if (position==1&&tabs[1]==null){
            tabs[1] = CategoryTabFragment()
        }else if (tabs[position]==null){
            tabs[position] = TabWhiteFragment()
        }
        return tabs[position]!!
    }
}
