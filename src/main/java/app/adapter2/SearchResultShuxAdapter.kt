/*
 * Runs the same search-result flow as SearchResultAdapter but with layout_searchretitem_shux and
 * SearchGoodsBinding, whose callback variable receives the adapter. Rows are matched by goods_id
 * and count as unchanged only when their Gson JSON is identical. openDetail sends goods with
 * is_type 1 to the trade detail screen and all others to the regular one, both with goodsId as a
 * String.
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import client.comm.baoding.api.bean.SeartchRet
import app.databinding.SearchGoodsBinding
import client.comm.baoding.ui.GoodsDetailActivity
import client.comm.baoding.ui.GoodsDetailTradeActivity
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.weltario.xipinpuzi.R

class SearchResultShuxAdapter(
    private val context: Context,
    private val requestManager: RequestManager) :
    PagingLoadAdapter<SeartchRet.Goods>(diff = object :
        DiffUtil.ItemCallback<SeartchRet.Goods>() {
        /**
         * Shared by every comparison this callback makes.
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
            // Any difference in a serialized field, even one the row never displays, triggers a
            // rebind.
            return gson.toJson(oldItem) == gson.toJson(newItem)
        }
    }) {
    @LayoutRes
    override fun getLayoutId(): Int = R.layout.layout_searchretitem_shux

    override fun bindItem(holder: LoadStateHolder, item: Any) {
        val binding = holder.binding as SearchGoodsBinding
        item as SeartchRet.Goods
        binding.setGoods(item)
        // No placeholder or cache option is set, so the request uses the RequestManager's
        // defaults.
        requestManager.load(item.goods_img).into(binding.mImage)
        binding.setCallback(this)
    }

    fun openDetail(bean: SeartchRet.Goods) {
        // An is_type of 1 starts only GoodsDetailTradeActivity, and the return skips the regular
        // launch. A value of 0 or anything else starts GoodsDetailActivity.
        if (bean.is_type == 1) {
            context.startActivity(
                Intent(context, GoodsDetailTradeActivity::class.java).apply {
                    putExtra("goodsId", bean.goods_id.toString())
                }
            )
            return
        }

        context.startActivity(
            Intent(context, GoodsDetailActivity::class.java).apply {
                putExtra("goodsId", bean.goods_id.toString())
            }
        )
    }
}
