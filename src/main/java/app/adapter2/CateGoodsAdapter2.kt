/*
 * Binds paged category goods into layout_cateitem rows and opens a goods detail screen for a
 * chosen item. The DiffUtil callback given to PagingLoadAdapter matches rows by goods_id and
 * compares contents with Goods equality. bindItem loads the image through the shared
 * RequestManager, fills the price and integral text, and hands the adapter itself to the binding,
 * so the layout can reach openDetail.
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import app.databinding.CateGoodsBinding
import client.comm.baoding.api.bean.CateGoods
import client.comm.baoding.ui.GoodsDetailActivity
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.weltario.xipinpuzi.R

class CateGoodsAdapter2(
    private val context: Context,
    private val requestManager: RequestManager
) : PagingLoadAdapter<CateGoods.Goods>(object : DiffUtil.ItemCallback<CateGoods.Goods>() {
    /**
     * Two rows are the same item when goods_id matches, so a refreshed page keeps a row in place
     * even if its price or image changed.
     */
    override fun areItemsTheSame(oldItem: CateGoods.Goods, newItem: CateGoods.Goods): Boolean {
        return oldItem.goods_id == newItem.goods_id
    }

    override fun areContentsTheSame(oldItem: CateGoods.Goods, newItem: CateGoods.Goods): Boolean {
        // Relies on Goods' own equals, and any difference it reports makes the row rebind.
        return oldItem == newItem
    }

}) {
    @LayoutRes
    override fun getLayoutId(): Int = R.layout.layout_cateitem
    override fun bindItem(holder: LoadStateHolder, item: Any) {
        val binding = holder.binding as CateGoodsBinding
        item as CateGoods.Goods
        // DATA caches the downloaded source bytes on disk rather than the resized result, so later
        // binds decode again without fetching again.
        requestManager.load(item.goods_img).diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.cornerImage)

        // With a price above 0 the price shows and the integral gets a leading plus: price 12.5
        // with integral 30 gives "12.5" and "+30". Otherwise the price text is blank and the
        // integral shows bare, e.g. "30". An integral of 0 or less hides the title in both
        // branches.
        if (item.price > 0) {
            binding.priceText.text = "" + item.price
            binding.checked = true
            if (item.integral > 0) {
                binding.title = "+" + item.integral
                binding.visible = true
            } else {
                binding.title = ""
                binding.visible = false
            }

        } else {
            binding.priceText.text = ""
            binding.checked = false
            if (item.integral > 0) {
                binding.title = "" + item.integral
                binding.visible = true
            } else {
                binding.title = ""
                binding.visible = false
            }

        }

        // This gives the layout a reference to this adapter, which is where openDetail lives.
        binding.viewModel = this
        binding.goods = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadStateHolder {
        return LoadStateHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                getLayoutId(),
                parent,
                false
            )
        )
    }

    //打开详情
    fun openDetail(bean: CateGoods.Goods) {
        context.startActivity(
            Intent(context, GoodsDetailActivity::class.java).apply {
                // The id travels as a String under the key "goodsId", so the detail screen must
                // read it as a string extra.
                putExtra("goodsId", bean.goods_id.toString())
            }
        )
    }
}
