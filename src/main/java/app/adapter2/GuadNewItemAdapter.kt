/*
 * Lists trade orders in rows built from one layout; onBindViewHolder gives each row its order, a
 * one-based row number and the adapter itself, so the layout can call dispatchItemClick, which
 * forwards the tapped order to whatever listener setItemClickListener last stored.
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
import app.databinding.OrderDetailBinding
import com.weltario.xipinpuzi.R

class GuadNewItemAdapter(context: Context) : BaseAdapter(context) {

    /**
     * Null until set; dispatchItemClick does nothing while it is null.
     */
    private var itemClickListener: ((GoodsDetailTrade.Order) -> Unit)? = null

    fun dispatchItemClick(e: GoodsDetailTrade.Order) {
        itemClickListener?.invoke(e)
    }

    fun setItemClickListener(listener: ((GoodsDetailTrade.Order) -> Unit)?) {
        itemClickListener = listener
    }
    
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
	    val binding = (holder as ItemBindingHolder).binding as OrderDetailBinding
        val v = getItem(position) as GoodsDetailTrade.Order
        binding.viewModel = this
        binding.order = v
        // Position 0 shows as "1" and position 4 as "5".
        binding.status = "${position + 1}"
    }
    
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
	    val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.layout_guad_item_new, parent, false)
	    return ItemBindingHolder(binding)
    }

	
}
