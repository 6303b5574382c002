/*
 * Renders shopping-cart entries, inflating one data-binding row per entry and loading its goods
 * image with the supplied Glide request manager. Each row binding gets the adapter as its view
 * model. Layout events therefore call callItemClick and notifyCountChange, which pass the entry on
 * to the optional onItemClick and onCountChange listeners set by the host.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.adapter.CountTextWatcher
import app.adapter.ItemBindingHolder
import app.callback.CategoryClickListener
import client.comm.baoding.api.bean.BuyCartRet
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class BuyCartAdapter(context: Context, private val requestManager: RequestManager): BaseListAdapter(context) {
    var onCountChange: CategoryClickListener? = null
    var onItemClick: ((BuyCartRet.Shopping) -> Unit)? = null
    var listener: CountTextWatcher? = null

    fun callItemClick(shopping: BuyCartRet.Shopping){
        onItemClick?.invoke(shopping)
    }

    /**
     * Passes the entry and its new count to onCountChange; when no listener is set, the count
     * change goes nowhere.
     */
    fun notifyCountChange(shopping: BuyCartRet.Shopping, count: Int){
        onCountChange?.onCategoryClick(shopping, count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.layout_buycartitem, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemBindingHolder
        val viewd = itemHolder.binding as app.databinding.ShoppingItemBinding
        val shopping = getItem(position) as BuyCartRet.Shopping
        viewd.shopping = shopping
        requestManager.load(shopping.goods_img).into(viewd.goodsImage)
        viewd.viewModel = this
    }
}
