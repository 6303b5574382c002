package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.ExchangeFragment
import app.ui.list.TeaExchangeFragment

/**
 * Pages of Zz2Activity: green points into tea tickets (TeaExchangeFragment, w_type "2"), then tea
 * tickets into green points (ExchangeFragment, w_type "1"); both share its WalletTransferViewModel.
 */
class ExchangePagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("兑换茶票", "兑换绿色积分")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return if (position == 0) TeaExchangeFragment() else ExchangeFragment()
    }
}
