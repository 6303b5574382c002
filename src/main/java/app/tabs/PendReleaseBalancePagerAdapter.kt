package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.CoinsFragment
import app.ui.list.ReleaseRecordFragment

/**
 * Pages of PendReleaseBalanceActivity: the pending balance (CoinsFragment, CoinViewModel2.signIn,
 * user_coin_record status -1), then the release records (ReleaseRecordFragment, loadRecords,
 * status 0).
 */
class PendReleaseBalancePagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("待释放", "释放记录")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return if (position == 0) CoinsFragment() else ReleaseRecordFragment()
    }
}
