package app.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.CategoryGoodsFragment
import client.comm.baoding.api.bean.CateGoods
import client.comm.octfdsmall.widget.CustomViewPager1

/**
 * Pages of CategoryTabFragment: one CategoryGoodsFragment per category, in category_list order,
 * given its category as "bean" and its position as "fragmentID" (the page it registers with the
 * pager).
 */
class CategoryPagerAdapter(
    fm: FragmentManager,
    private val viewPager: CustomViewPager1,
    private val dataList: MutableList<CateGoods.TypeInfo>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    fun getDataList(): MutableList<CateGoods.TypeInfo> = dataList

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): Fragment = CategoryGoodsFragment(viewPager).apply {
        arguments = Bundle().apply {
            putParcelable("bean", dataList[position])
            putInt("fragmentID", position)
        }
    }
}
