/*
 * Pages goods into cards: the DiffUtil callback matches goods by id and compares their contents
 * through JSON, bindItem loads the image and decides how price and points appear, and the card can
 * call openDetail, which opens the detail screen with the goods id as a string extra.
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import client.comm.baoding.api.bean.CateGoods
import app.databinding.CateGoodsItemBinding3
import client.comm.baoding.ui.GoodsGylDetailActivity
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.weltario.xipinpuzi.R

class ShuxGoodsAdapter(
    private val context: Context,
    private val manager: RequestManager
) : PagingLoadAdapter<CateGoods.Goods>(object : DiffUtil.ItemCallback<CateGoods.Goods>() {

    /**
     * Shared by every areContentsTheSame call, so no new Gson is created for each comparison.
     */
    val gson = Gson()

    // Two goods are equal when their JSON forms match
    override fun areContentsTheSame(oldItem: CateGoods.Goods, newItem: CateGoods.Goods): Boolean {
        return gson.toJson(oldItem) == gson.toJson(newItem)
    }

    /**
     * Returns true when both goods share the same id.
     */
    override fun areItemsTheSame(oldItem: CateGoods.Goods, newItem: CateGoods.Goods): Boolean {
        return oldItem.goods_id == newItem.goods_id
    }

}) {

    // Every position reports view type 0, so all rows share one view type whatever the base class
    // would return.
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun bindItem(holder: LoadStateHolder, item: Any) {
        val binding = holder.binding as CateGoodsItemBinding3
        val v = item as CateGoods.Goods
        manager.load(v.goods_img)
            .into(binding.mImage)
        // Price 8 with integral 3 shows "8", makes the price visible and sets the title to "+3";
        // price 0 with integral 3 hides the price text and sets the title to "3"; integral 0
        // leaves an empty title and an unselected state.
        if (v.price > 0) {
            binding.mNameView.text = "${v.price}"
            binding.setVisible(true)
            if (v.integral > 0) {
                binding.setTitle("+" + v.integral)
                binding.setSelected(true)
            } else {
                binding.setTitle("")
                binding.setSelected(false)
            }
        } else {
            binding.mNameView.text = ""
            binding.setVisible(false)
            if (v.integral > 0) {
                binding.setTitle("${v.integral}")
                binding.setSelected(true)
            } else {
                binding.setTitle("")
                binding.setSelected(false)
            }
        }
        binding.setCallback(this)
        binding.setGoods(v)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_gylitem_shux
    }

    fun openDetail(bean: CateGoods.Goods) {
        context.startActivity(Intent(context, GoodsGylDetailActivity::class.java).apply {
            putExtra("goodsId", bean.goods_id.toString())
        })
    }
}
