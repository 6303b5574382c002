/*
 * Shows paged goods: the DiffUtil callback tells PagingLoadAdapter which goods are the same item
 * and whether they changed, bindItem loads the image and chooses how price and points are shown,
 * and the layout can call openDetail to open the detail screen for a goods id.
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import client.comm.baoding.api.bean.CateGoods
import app.databinding.GoodsItemBinding
import client.comm.baoding.ui.GoodsGylDetailActivity
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.weltario.xipinpuzi.R

class GylGoodsAdapter(
    private val context: Context,
    private val manager: RequestManager
) : PagingLoadAdapter<CateGoods.Goods>(object : DiffUtil.ItemCallback<CateGoods.Goods>() {

    /**
     * A single Gson instance is reused for every JSON comparison below.
     */
    val gson = Gson()

    // Two goods are equal when their JSON forms match
    override fun areContentsTheSame(oldItem: CateGoods.Goods, newItem: CateGoods.Goods): Boolean {
        return gson.toJson(oldItem) == gson.toJson(newItem)
    }

    /**
     * Returns true when both goods have the same id.
     */
    override fun areItemsTheSame(oldItem: CateGoods.Goods, newItem: CateGoods.Goods): Boolean {
        return oldItem.goods_id == newItem.goods_id
    }

}) {

    override fun bindItem(holder: LoadStateHolder, item: Any) {
        val binding = holder.binding as GoodsItemBinding
        val v = item as CateGoods.Goods
        // The image request goes through the RequestManager passed in, so loads follow that
        // manager's lifecycle.
        manager.load(v.goods_img)
            .into(binding.image)
        // A positive price shows the price, expands its view and puts a plus sign before the
        // points: price 12 with integral 5 shows "12" and "+5", while price 0 with integral 5
        // hides the price and shows "5". Integral 0 clears the label and unselects it in both
        // cases.
        if (v.price > 0) {
            binding.nameView.text = "${v.price}"
            binding.setExpanded(true)
            if (v.integral > 0) {
                binding.label = "+" + v.integral
                binding.setSelected(true)
            } else {
                binding.label = ""
                binding.setSelected(false)
            }
        } else {
            binding.nameView.text = ""
            binding.setExpanded(false)
            if (v.integral > 0) {
                binding.label = "${v.integral}"
                binding.setSelected(true)
            } else {
                binding.label = ""
                binding.setSelected(false)
            }
        }
        binding.setModel(this)
        binding.setGoods(v)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_gyl_item
    }

    fun openDetail(bean: CateGoods.Goods) {
        context.startActivity(Intent(context, GoodsGylDetailActivity::class.java).apply {
            putExtra("goodsId", bean.goods_id.toString())
        })
    }

}
