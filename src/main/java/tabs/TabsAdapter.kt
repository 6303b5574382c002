package tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.list.BankCardListFragment

/**
 * Pages of BankManagerActivity: the cards of bind_card (user_card_list, "index" 0), then those of
 * hf_bind_card (hf_user_card_list, "index" 1); the open page's position is the index
 * CreateBank3Activity binds for.
 */
class TabsAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("快捷银行卡", "汇付银行卡")

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        return BankCardListFragment().apply {
            arguments = Bundle().apply { putInt("index", position) }
        }
    }
}
