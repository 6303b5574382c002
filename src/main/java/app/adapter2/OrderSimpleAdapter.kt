/*
 * Shows orders in a load-more list with a simpler row than the full order list. Each
 * layout_orderjlitem2 row binding receives its GoodsOrder.Order and nothing else. Because the item
 * is cast, the backing list must hold only orders.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import app.databinding.GoodsOrderBinding2
import client.comm.baoding.api.bean.GoodsOrder
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class OrderSimpleAdapter(context: Context, private val requestManager: RequestManager): LoadMoreAdapter(context) {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.layout_orderjlitem2, parent, false))
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemBindingHolder
        val viewd = itemHolder.binding as GoodsOrderBinding2
        val order = getItem(position) as GoodsOrder.Order
        viewd.order = order
    }
}
