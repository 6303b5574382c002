/*
 * Feeds paged TradeIndex.Goods items to PagingLoadAdapter. It supplies a DiffUtil callback, the
 * item_jy_good_shux row layout and bindItem. bindItem fills a row with the goods record, label
 * chips, image and two price lines, in the same style as ExchangeGoodsAdapter. Item clicks and
 * exchange clicks are routed through notifyItemClick and notifyExchangeClick to two separately
 * settable listeners; either call is skipped while its listener is null.
 */
package app.cate.adapter

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import client.comm.baoding.api.bean.TradeIndex
import app.databinding.BaseGoodsItemBinding2
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.weltario.xipinpuzi.R
import app.text.SpanTextBuilder
import app.update.DisplayUtils

class GoodsAdapter2(val context: Context, private val glideManager: RequestManager) :
    PagingLoadAdapter<TradeIndex.Goods>(object : DiffUtil.ItemCallback<TradeIndex.Goods>() {

        /**
         * One Gson instance is reused for every comparison in this callback.
         */
        private val gson = Gson()

        override fun areItemsTheSame(
            oldItem: TradeIndex.Goods,
            newItem: TradeIndex.Goods,
        ): Boolean {
            // Two items count as the same only when their full JSON serializations match. A change
            // to any serialized field therefore makes DiffUtil treat the pair as a removal plus an
            // insertion rather than an update.
            return gson.toJson(oldItem).equals(gson.toJson(newItem))
        }

        override fun areContentsTheSame(
            oldItem: TradeIndex.Goods,
            newItem: TradeIndex.Goods,
        ): Boolean {
            // Items that reach this check already have identical JSON, so reporting their contents
            // as unchanged means matched rows are never rebound by a diff.
            return true
        }

    }) {

    private var onItemClickListener: ((TradeIndex.Goods) -> Unit)? = null

    private var onExchangeClickListener: ((TradeIndex.Goods) -> Unit)? = null

    fun setOnItemClickListener(listener: ((TradeIndex.Goods) -> Unit)?) {
        onItemClickListener = listener
    }

    fun setOnExchangeClickListener(listener: ((TradeIndex.Goods) -> Unit)?) {
        onExchangeClickListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        // Every row shares view type 0, so any recycled holder can be reused for any position.
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.item_jy_good_shux
    }

    override fun bindItem(holder: LoadStateHolder, t: Any) {

        // The casts throw if the holder's binding is not a BaseGoodsItemBinding2 or the item is
        // not a TradeIndex.Goods.
        val binding = holder.binding as BaseGoodsItemBinding2

        val bean = t as TradeIndex.Goods

        binding.goods = bean

        binding.handler = this

        // Cleared before adding, so a recycled row does not keep chips from goods bound earlier.
        binding.layoutLeft.removeAllViews()

        bean.goods_label.forEach {
            binding.layoutLeft.addView(createLabelView(it))
        }

        glideManager.load(bean.goods_img)
            .placeholder(R.mipmap.ic_launcher)
            .into(binding.image)

        // The list price goes into tvPrice and special_price into tvNum, each with a red 12sp
        // currency sign between a 14sp prefix and a 14sp red amount.
        SpanTextBuilder.getBuilder("原价:").setAlign(Layout.Alignment.ALIGN_CENTER).setFontSize(14)
            .append("¥").setForegroundColor(Color.parseColor("#E81837")).setFontSize(12)
            .append(bean.price.toString()).setForegroundColor(Color.parseColor("#E81837")).setFontSize(14)
            .into(binding.tvPrice)

        SpanTextBuilder.getBuilder("特价:").setAlign(Layout.Alignment.ALIGN_CENTER).setFontSize(14)
            .append("¥").setForegroundColor(Color.parseColor("#E81837")).setFontSize(12)
            .append(bean.special_price.toString()).setForegroundColor(Color.parseColor("#E81837")).setFontSize(14)
            .into(binding.tvNum)

    }

    fun createLabelView(text: String): View {
        val view = TextView(context)
        view.textSize = 12f
        // Same mapping as ExchangeGoodsAdapter.createLabelView: unknown labels get white text
        // without a background, with 2dp padding and a 10dp right margin.
        val resId: Int? = when (text) {
            "热卖" -> R.drawable.label_bg_red1_0
            "新品" -> R.drawable.label_bg_green1_0
            "爱心商品" -> R.drawable.label_bg_blue1_0
            else -> null
        }
        resId?.let { view.background = context.getDrawable(it) }
        view.setTextColor(context.getResources().getColor(R.color.white))
        view.text = text
        val padding = DisplayUtils.dpToPx(context.resources, 2f).toInt() // 设置内边距
        view.setPadding(padding, padding, padding, padding)

        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.rightMargin = DisplayUtils.dpToPx(context.resources, 10f).toInt() // 设置右边距
        view.layoutParams = layoutParams

        return view
    }

    // Called with the row's goods record; the two notify methods call separate listeners, so
    // setting one never affects the other.
    fun notifyItemClick(bean: TradeIndex.Goods) {
        onItemClickListener?.invoke(bean)
    }

    fun notifyExchangeClick(bean: TradeIndex.Goods) {
        onExchangeClickListener?.invoke(bean)
    }

}
