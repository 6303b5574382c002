/*
 * Shows paged search results in layout_searchretitem rows and sends a tapped item to one of two
 * detail screens. Items match by goods_id and compare by their Gson JSON. bindItem sets the goods,
 * loads goods_img into image and registers the adapter as the binding's handler. openDetail then
 * chooses the screen from is_type.
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import client.comm.baoding.api.bean.SeartchRet
import app.databinding.GoodsItemBinding2
import client.comm.baoding.ui.GoodsDetailActivity
import client.comm.baoding.ui.GoodsDetailTradeActivity
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.weltario.xipinpuzi.R

class SearchResultAdapter(
    private val context: Context,
    private val requestManager: RequestManager,
) : PagingLoadAdapter<SeartchRet.Goods>(diff = object : DiffUtil.ItemCallback<SeartchRet.Goods>() {
    /**
     * Kept in the callback, this instance is reused for every comparison.
     */
    private val gson = Gson()

    //数据是不是同一个
    override fun areItemsTheSame(oldItem: SeartchRet.Goods, newItem: SeartchRet.Goods): Boolean {
        return oldItem.goods_id == newItem.goods_id
    }

    //内容是否更改过
    override fun areContentsTheSame(
        oldItem: SeartchRet.Goods,
        newItem: SeartchRet.Goods,
    ): Boolean {
        // Comparing serialized JSON makes a change in any field Gson writes count as new content.
        return gson.toJson(oldItem) == gson.toJson(newItem)
    }
}) {
    @LayoutRes override fun getLayoutId(): Int = R.layout.layout_searchretitem
    override fun bindItem(holder: LoadStateHolder, item: Any) {
        val binding = holder.binding as GoodsItemBinding2
        item as SeartchRet.Goods
        binding.setGoods(item)
        requestManager.load(item.goods_img).into(binding.image)
        binding.setHandler(this)
    }

    //打开详情
    fun openDetail(bean: SeartchRet.Goods) {
        // An is_type of 1 opens GoodsDetailTradeActivity. Any other value, such as 0 or 2, falls
        // through to GoodsDetailActivity.
        if (bean.is_type == 1) {
            context.startActivity(
                Intent(context, GoodsDetailTradeActivity::class.java).apply {
                    putExtra("goodsId", bean.goods_id.toString())
                }
            )
            // Without this return the regular detail screen would also start, opening two screens.
            return
        }

        context.startActivity(
            Intent(context, GoodsDetailActivity::class.java).apply {
                putExtra("goodsId", bean.goods_id.toString())
            }
        )
    }
}
