/*
 * Shows the user's bank cards in a paged list. Each card is bound into a data-binding row, and the
 * adapter itself is the row's handler. The layout calls callItemClick, which passes the card on to
 * onItemClick.
 */
package app.adapter2

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import app.databinding.UserCardBinding
import client.comm.baoding.api.bean.UserCards
import com.weltario.xipinpuzi.R

class BankCardAdapter2(context: Context): PagingLoadAdapter<UserCards.Card>(object: DiffUtil.ItemCallback<UserCards.Card>(){
        override fun areContentsTheSame(oldItem: UserCards.Card, newItem: UserCards.Card): Boolean {
            return false
        }

        override fun areItemsTheSame(oldItem: UserCards.Card, newItem: UserCards.Card): Boolean {
            return false
        }
    }) {
    // The host screen sets this callback. While it is null, tapping a card does nothing.
    var onItemClick: ((UserCards.Card) -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.layout_bankmanager_item
    }

    override fun bindItem(holder: LoadStateHolder, t: Any) {
        val item = holder.binding as UserCardBinding
        item.setCard(t as UserCards.Card)
        item.setHandler(this)
    }

    fun callItemClick(card: UserCards.Card){
        onItemClick?.invoke(card)
    }
}
