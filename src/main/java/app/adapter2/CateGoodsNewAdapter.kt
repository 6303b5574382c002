/*
 * Shows paged category goods in layout_cateitem_new_shux rows, using the same price and integral
 * rules as CateGoodsAdapter2 but through tvPrice, name and visibleFlag. Rows are matched by
 * goods_id and compared by their Gson JSON. bindItem loads the image with the shared
 * RequestManager without a disk cache option and passes the adapter as the binding's listener for
 * openDetail.
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import client.comm.baoding.api.bean.CateGoods
import app.databinding.ItemCateGoodsNewBinding
import client.comm.baoding.ui.GoodsDetailActivity
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.weltario.xipinpuzi.R

class CateGoodsNewAdapter(
    private val context: Context,
    private val requestManager: RequestManager
) : PagingLoadAdapter<CateGoods.Goods>(diff = object :
        DiffUtil.ItemCallback<CateGoods.Goods>() {
        /**
         * One Gson instance lives in the callback and is reused for every comparison instead of
         * being built per call.
         */
        private val gson = Gson()

        //数据是不是同一个
        override fun areItemsTheSame(oldItem: CateGoods.Goods, newItem: CateGoods.Goods): Boolean {
            return oldItem.goods_id == newItem.goods_id
        }

        //内容是否更改过
        override fun areContentsTheSame(
            oldItem: CateGoods.Goods,
            newItem: CateGoods.Goods
        ): Boolean {
            // Serializing both items means a change to any field Gson writes, such as price,
            // integral or goods_img, marks the row as changed, whatever Goods' equals does. The
            // cost is two JSON strings per compared pair.
            return gson.toJson(oldItem) == gson.toJson(newItem)
        }
    }) {
    @LayoutRes
    override fun getLayoutId(): Int = R.layout.layout_cateitem_new_shux
    override fun bindItem(holder: LoadStateHolder, item: Any) {
        val binding = holder.binding as ItemCateGoodsNewBinding
        item as CateGoods.Goods
        requestManager.load(item.goods_img).into(binding.cornerImage)

        // Price 9 with integral 20 shows "9" and "+20". Price 0 with integral 20 leaves the price
        // blank and shows "20" without a plus.
        if (item.price > 0) {
            binding.tvPrice.text = "" + item.price
            binding.checked = true
            if (item.integral > 0) {
                binding.name = "+" + item.integral
                binding.visibleFlag = true
            } else {
                binding.name = ""
                binding.visibleFlag = false
            }

        } else {
            binding.tvPrice.text = ""
            binding.checked = false
            if (item.integral > 0) {
                binding.name = "" + item.integral
                binding.visibleFlag = true
            } else {
                binding.name = ""
                binding.visibleFlag = false
            }

        }

        binding.listener = this
        binding.goods = item
    }

    //打开详情
    fun openDetail(bean: CateGoods.Goods) {
        context.startActivity(
            Intent(context, GoodsDetailActivity::class.java).apply {
                // Only goods_id is passed, as a String under "goodsId".
                putExtra("goodsId", bean.goods_id.toString())
            }
        )
    }
}
