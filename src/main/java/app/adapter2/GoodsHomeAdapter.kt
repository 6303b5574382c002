/*
 * Shows paged goods in a list and opens a detail screen for a chosen item. The DiffUtil callback
 * passed to the constructor matches rows by goods_id and compares their content as Gson JSON.
 * bindItem fills each GoodsItemBinding5 row with the goods, its image and one price label, and
 * openGoodsDetail picks the detail activity from is_type.
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import app.databinding.GoodsItemBinding5
import client.comm.baoding.api.bean.CateGoods
import client.comm.baoding.ui.GoodsDetailActivity
import client.comm.baoding.ui.GoodsDetailTradeActivity
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.weltario.xipinpuzi.R

class GoodsHomeAdapter(val context: Context, val manager: RequestManager) :
        PagingLoadAdapter<CateGoods.Goods>(object : DiffUtil.ItemCallback<CateGoods.Goods>() {

    /**
     * One Gson instance, created with the callback, serialises both items on every content check.
     */
    val gson = Gson()

    override fun areItemsTheSame(oldItem: CateGoods.Goods, newItem: CateGoods.Goods): Boolean {
        return isSameItem(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: CateGoods.Goods, newItem: CateGoods.Goods): Boolean {
        return isSameContent(oldItem, newItem)
    }

    fun isSameItem(oldItem: CateGoods.Goods, newItem: CateGoods.Goods): Boolean {
        return oldItem.goods_id == newItem.goods_id
    }

    fun isSameContent(oldItem: CateGoods.Goods, newItem: CateGoods.Goods): Boolean {
        // Content equality is equality of the two JSON strings, so a goods with the same goods_id
        // but a new price is the same item with changed content and gets rebound.
        return gson.toJson(oldItem) == gson.toJson(newItem)
    }
}) {
    override fun bindItem(holder: LoadStateHolder, t: Any) {
        // Holders whose binding is null or of another type are left untouched.
        holder.binding?.let {
            if (it is GoodsItemBinding5) {
                val goods = t as CateGoods.Goods
                it.setGoods(goods)
                // The adapter itself becomes the row's handler, so the binding can reach its
                // public members such as openGoodsDetail.
                it.handler = this@GoodsHomeAdapter
                // DATA caches the downloaded image data before any transformation.
                manager.load(goods.goods_img).diskCacheStrategy(DiskCacheStrategy.DATA).into(it.image)
                // Only the first positive amount is shown, price before integral before
                // medal_price: price 0 and integral 50 give "积分50".
                if (goods.price > 0) {
                    it.priceText.text = "￥${goods.price}"
                } else if (goods.integral > 0) {
                    it.priceText.text = "积分${goods.integral}"
                } else if (goods.medal_price > 0) {
                    it.priceText.text = "勋章${goods.medal_price}"
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_home_tjhw
    }

    fun openGoodsDetail(bean: CateGoods.Goods) {
        // is_type 1 opens GoodsDetailTradeActivity and any other value opens GoodsDetailActivity;
        // both receive goods_id as a String extra under "goodsId".
        if (bean.is_type == 1) {
            val intent = Intent(context, GoodsDetailTradeActivity::class.java)
            intent.putExtra("goodsId", bean.goods_id.toString())
            context.startActivity(intent)
        } else {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra("goodsId", bean.goods_id.toString())
            context.startActivity(intent)
        }
    }
}
