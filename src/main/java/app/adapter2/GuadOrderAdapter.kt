/*
 * Lists trade orders, binding each row's order and the adapter itself as the layout's listener; a
 * tap in the row reaches dispatchItemClick, which passes the order on to the callback registered
 * through setItemClickListener.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter
import app.adapter.ItemBindingHolder
import client.comm.baoding.api.bean.GoodsDetailTrade
import app.databinding.GuadItemBinding
import com.weltario.xipinpuzi.R

class GuadOrderAdapter(context: Context) : BaseAdapter(context) {

    /**
     * If this is never set, or is set back to null, clicks do nothing.
     */
    private var itemClickListener: ((GoodsDetailTrade.Order) -> Unit)? = null

    fun dispatchItemClick(e: GoodsDetailTrade.Order) {
        itemClickListener?.invoke(e)
    }

    fun setItemClickListener(listener: ((GoodsDetailTrade.Order) -> Unit)?) {
        itemClickListener = listener
    }
    
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
	    val binding = (holder as ItemBindingHolder).binding as GuadItemBinding
        val v = getItem(position) as GoodsDetailTrade.Order
        // The layout gets the adapter rather than the lambda, so a tap uses the listener stored at
        // that moment, even one set after binding.
        binding.listener = this
        binding.order = v
    }
    
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
	    val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.layout_guad_item, parent, false)
	    return ItemBindingHolder(binding)
    }

	
}
