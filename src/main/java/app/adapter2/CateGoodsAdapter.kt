/*
 * Shows goods in a paged list, binding price and integral labels for each item and opening the
 * goods detail screen when the layout calls openDetail. For paging diffs, items with equal
 * goods_id count as the same item. Whether their contents changed is decided by comparing their
 * full Gson JSON.
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import app.databinding.CateGoodsItemBinding9
import client.comm.baoding.api.bean.CateGoods
import client.comm.baoding.ui.GoodsDetailActivity
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.weltario.xipinpuzi.R

class CateGoodsAdapter(private val context: Context, private val requestManager: RequestManager): PagingLoadAdapter<CateGoods.Goods>(object:DiffUtil.ItemCallback<CateGoods.Goods>(){

        private val gson = Gson()

        override fun areContentsTheSame(
            oldItem: CateGoods.Goods,
            newItem: CateGoods.Goods
        ): Boolean {
            // Serialising both items makes every field Gson writes part of the comparison, so a
            // change in any of them rebinds the row.
            return gson.toJson(oldItem).equals(gson.toJson(newItem))
        }

        override fun areItemsTheSame(
            oldItem: CateGoods.Goods,
            newItem: CateGoods.Goods
        ): Boolean {
            // Same goods when the ids match.
            return oldItem.goods_id == newItem.goods_id
        }

    }){
    override fun getLayoutId(): Int {
        return R.layout.layout_cateitem_new
    }

    override fun bindItem(holder: LoadStateHolder, t: Any) {
        val itemView = holder.binding as CateGoodsItemBinding9
        val bean = t as CateGoods.Goods
        requestManager.load(bean.goods_img).into(itemView.image)
        // There are four cases. Price 10 with integral 5 shows title "10" and label "+5". Price 0
        // with integral 5 shows an empty title and label "5". Integral 0 clears the label and
        // checked flag. Every branch sets title, selected, label and checked, so a recycled row
        // never keeps the previous item's values.
        if (bean.price > 0){
            itemView.title.text = "${bean.price}"
            itemView.selected = true
            if (bean.integral > 0){
                itemView.label = "+${bean.integral}"
                itemView.checked = true
            }else{
                itemView.label = ""
                itemView.checked = false
            }
        }else{
            itemView.title.text = ""
            itemView.selected = false
            if (bean.integral > 0){
                itemView.label = "${bean.integral}"
                itemView.checked = true
            }else{
                itemView.label = ""
                itemView.checked = false
            }
        }
        itemView.setStatus(this)
        itemView.setGoods(bean)
    }

    fun openDetail(bean: CateGoods.Goods){
        context.startActivity(Intent(context, GoodsDetailActivity::class.java).apply {
            putExtra("goodsId", bean.goods_id.toString())
        })
    }
}
