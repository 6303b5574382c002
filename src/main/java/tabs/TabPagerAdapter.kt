/*
 * Backs a two-page pager whose titles array sets the page count. Position 0 creates
 * MyGuadanOperateOneFragment and any other position MyGuadanFragment; with the resume-only-current
 * behaviour the page that is not shown is held at started and never resumed.
 */
package tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.weltario.juxingqs.fragment.MyGuadanFragment
import com.weltario.juxingqs.fragment.MyGuadanOperateOneFragment

/**
 * Pages of MyGuaDan2Activity: open hang orders (status "0", revocable), then finished ones
 * (status "1").
 */
class TabPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("挂单中", "已完成")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return if (position == 0) MyGuadanOperateOneFragment() else MyGuadanFragment()
    }
}
