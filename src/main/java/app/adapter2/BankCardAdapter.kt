/*
 * Lists bank cards with data binding. Each row gets the card, this adapter as its view model for
 * click callbacks, a card-type label and a display name, and a click is forwarded through
 * notifyItemClick to the optional listener.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import client.comm.baoding.api.bean.UserCards
import com.weltario.xipinpuzi.R
import app.adapter.BaseAdapter
import app.adapter.ItemBindingHolder
import app.databinding.BankCardBinding

class BankCardAdapter(context: Context):BaseAdapter(context) {
    var onItemClickListener:((UserCards.Card)->Unit)?=null



    fun notifyItemClick(card:UserCards.Card){
        onItemClickListener?.invoke(card)


    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding=DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,R.layout.item_bank3,parent,false)
        return ItemBindingHolder(binding)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as ItemBindingHolder).binding as BankCardBinding){
            viewModel=this@BankCardAdapter

            val card=getItem(position)  as UserCards.Card
            this.card=card

            // Takes the last four characters, so card_id '6222001234' yields '1234'; an id shorter
            // than four characters makes substring throw.
            val end = card.card_id.substring(card.card_id.length - 4, card.card_id.length)
            val second="($end)"
            // c_type 0 maps to the savings card label and 1 to the credit card label; any other
            // value shows an empty label.
            cardNumber=when(card.c_type){
                0->"储蓄卡"
                1->"信用卡"
                else->""
            }
            bankName = if(card.bank_name.isNullOrBlank())card.card_id else "${card.bank_name}$second"
        }
    }
}
