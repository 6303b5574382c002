/*
 * Pages CateGoods.Goods items into item_jy_goodcate rows through PagingLoadAdapter, diffing by
 * goods_id for identity and by Gson JSON for content. bindItem sets the goods and this adapter as
 * the layout's presenter, rebuilds the label chips, loads the image with Glide and writes the
 * original and special price lines. openDetail chooses the detail screen from is_type and passes
 * goods_id as a string extra.
 */
package app.cate.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Layout
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import app.databinding.CateGoodsItemBinding8
import app.text.SpanTextBuilder
import app.update.DisplayUtils
import client.comm.baoding.api.bean.CateGoods
import client.comm.baoding.ui.GoodsDetailActivity
import client.comm.baoding.ui.GoodsDetailTradeActivity
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.weltario.xipinpuzi.R

class GoodCateAdapter(
    private val context: Context,
    private val requestManager: RequestManager
) : PagingLoadAdapter<Any>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * A single Gson instance is reused for every content comparison in this callback.
     */
    private val gson = Gson()
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Each item must be a CateGoods.Goods; any other type makes the cast fail while diffing.
        return areContentsTheSame(
            oldItem as CateGoods.Goods,
            newItem as CateGoods.Goods
        )
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return areItemsTheSame(oldItem as CateGoods.Goods, newItem as CateGoods.Goods)
    }

    /**
     * 通过Gson序列化结果比较内容
     */
    fun areContentsTheSame(oldItem: CateGoods.Goods, newItem: CateGoods.Goods): Boolean {
        // Example: two goods sharing goods_id 7 whose special_price differs serialize to different
        // JSON, so the row counts as the same item with changed content and is rebound.
        return gson.toJson(oldItem) == gson.toJson(newItem)
    }

    /**
     * goods_id相同视为同一项
     */
    fun areItemsTheSame(oldItem: CateGoods.Goods, newItem: CateGoods.Goods): Boolean {
        return oldItem.goods_id == newItem.goods_id
    }
}) {
    /**
     * 给数据项绑定视图holder
     */
    override fun bindItem(holder: LoadStateHolder, t: Any) {
        val binding = holder.binding as CateGoodsItemBinding8
        val goods = t as CateGoods.Goods
        binding.goods = goods
        // Binding the adapter as presenter lets layout expressions call its public methods, such
        // as openDetail.
        binding.presenter = this
        val labelLayout = binding.labelLayout
        // Recycled rows still hold the previous item's chips, so they are removed before the new
        // labels are added.
        labelLayout.removeAllViews()
        for (label in goods.goods_label) {
            labelLayout.addView(createLabelView(label))
        }
        // Glide shows the launcher icon in goodsImage until goods_img finishes loading.
        requestManager.load(goods.goods_img)
            .placeholder(R.mipmap.ic_launcher)
            .into(binding.goodsImage)
        // Each price line is a prefix, then the ¥ sign at size 12 and the amount at size 14 in the
        // same parsed color; the second line goes into specialPriceText.
        SpanTextBuilder
            .getBuilder("原价:")
            .setAlign(Layout.Alignment.ALIGN_CENTER).setFontSize(14)
            .append("¥").setForegroundColor(Color.parseColor("#E81837")).setFontSize(12)
            .append(goods.price.toString())
            .setForegroundColor(Color.parseColor("#E81837")).setFontSize(14).into(binding.priceText)
        SpanTextBuilder
            .getBuilder("特价:")
            .setAlign(Layout.Alignment.ALIGN_CENTER).setFontSize(14)
            .append("¥").setForegroundColor(Color.parseColor("#E81837")).setFontSize(12)
            .append(goods.special_price.toString())
            .setForegroundColor(Color.parseColor("#E81837")).setFontSize(14).into(binding.specialPriceText)
    }

    /**
     * 返回数据项布局layoutId
     */
    override fun getLayoutId(): Int {
        return R.layout.item_jy_goodcate
    }

    private fun createLabelView(label: String): View {
        val view = TextView(context)
        view.textSize = 12f
        // Only the three listed labels map to a background drawable; an unknown label keeps no
        // background but is still added with white text.
        val backgroundRes = when (label) {
            "新品" -> R.drawable.label_bg_green1_0
            "热卖" -> R.drawable.label_bg_red1_0
            "爱心商品" -> R.drawable.label_bg_blue1_0
            else -> null
        }
        if (backgroundRes != null) {
            view.background = context.getDrawable(backgroundRes)
        }
        view.setTextColor(context.resources.getColor(R.color.white))
        view.text = label
        // 2dp of padding and a 10dp right margin, each converted to pixels and truncated, separate
        // neighboring chips.
        val padding = DisplayUtils.dpToPx(context.resources, 2f).toInt()
        view.setPadding(padding, padding, padding, padding)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.rightMargin = DisplayUtils.dpToPx(context.resources, 10f).toInt()
        view.layoutParams = layoutParams
        return view
    }
    fun openDetail(it: CateGoods.Goods) {
        // is_type 1 opens GoodsDetailTradeActivity and any other value opens GoodsDetailActivity;
        // for example, is_type 1 with goods_id 42 starts the trade screen with goodsId "42".
        if (it.is_type==1){
            context?.let { ctx ->
                val i = Intent(context, GoodsDetailTradeActivity::class.java)
                    .apply {
                        // The id is sent as its string form, not as a number.
                        putExtra("goodsId", it.goods_id.toString())
                    }
                ctx.startActivity(i)
            }
        }else {
            context?.let { ctx ->
                val i = Intent(context, GoodsDetailActivity::class.java)
                    .apply {
                        putExtra("goodsId", it.goods_id.toString())
                    }
                ctx.startActivity(i)
            }
        }

    }
}
