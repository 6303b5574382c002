/*
 * Pages shopping cart entries into a list, matching items by goods_id and comparing them with
 * equals to decide redraws. Each row binds the entry and this adapter as its view model, and loads
 * the goods image via Glide. The row's select, click and quantity actions reach the owner through
 * the notify methods and their optional listeners.
 */
package app.adapter2

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import client.comm.baoding.api.bean.BuyCartRet
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R
import app.adapter.CountTextWatcher
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import app.databinding.ShoppingBinding

class ShoppingCartAdapter(val context:Context,val glideManager: RequestManager):PagingLoadAdapter<BuyCartRet.Shopping>(
        object : DiffUtil.ItemCallback<BuyCartRet.Shopping>() {
            override fun areContentsTheSame(oldItem: BuyCartRet.Shopping, newItem: BuyCartRet.Shopping): Boolean {
                return oldItem==newItem
            }

            override fun areItemsTheSame(oldItem: BuyCartRet.Shopping, newItem: BuyCartRet.Shopping): Boolean {
                return oldItem.goods_id==newItem.goods_id
            }
        }
){
    override fun getLayoutId(): Int {
        return R.layout.layout_newbuycartitem
    }
    var onItemClickListener:((BuyCartRet.Shopping)->Unit)?=null

    var onItemSelectListener:((BuyCartRet.Shopping)->Unit)?=null

    // Receives the entry and an Int that notifyQuantityChanged passes through unchanged from its
    // position argument.
    var onQuantityChangedListener:((BuyCartRet.Shopping, Int)->Unit)?=null


    var checkListener: CountTextWatcher?=null

    fun notifyItemSelect(bean:BuyCartRet.Shopping){
        onItemSelectListener?.invoke(bean)
    }

    fun notifyItemClick(bean:BuyCartRet.Shopping){
        onItemClickListener?.invoke(bean)

    }

    fun notifyQuantityChanged(bean:BuyCartRet.Shopping,position:Int){
        onQuantityChangedListener?.invoke(bean,position)
    }

    override fun bindItem(holder: LoadStateHolder, t: Any) {
        val binding=holder.binding as ShoppingBinding
        val item=t as BuyCartRet.Shopping
        binding.setShopping(item)

        glideManager.load(item.goods_img).into(binding.cornerImage)
        binding.setViewModel(this)
    }

    fun getShopping(position: Int): BuyCartRet.Shopping? {
        // The nullable cast lets a null item at this position come back as null instead of
        // throwing.
        return getItem(position) as BuyCartRet.Shopping?
    }

}
