/*
 * Binds TradeIndex.Goods records into item_zhihuan_good rows. Each row gets its goods record and
 * this adapter, a rebuilt strip of label chips, the goods image and two styled price lines. Chips
 * come from createLabelView, which maps three known label texts to coloured backgrounds. Clicks
 * reach outside code only through notifyClick, which forwards the record to the listener stored by
 * setOnClickListener, if one is set.
 */
package app.cate.adapter

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import client.comm.baoding.api.bean.TradeIndex
import app.databinding.TradeGoodsItemBinding
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R
import app.text.SpanTextBuilder
import app.update.DisplayUtils

class ExchangeGoodsAdapter(context: Context, private val glideManager: RequestManager) : LoadMoreAdapter(context) {

    private var clickListener: ((TradeIndex.Goods) -> Unit)? = null

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts throw unless the holder came from createItemViewHolder and the item is a
        // TradeIndex.Goods.
        val binding = (holder as ItemBindingHolder).binding as TradeGoodsItemBinding

        val bean = getItem(position) as TradeIndex.Goods

        binding.setGoods(bean)

        binding.setViewModel(this)

        // Rows are recycled, so chips from the previously bound goods must be cleared first;
        // otherwise labels would pile up across binds.
        binding.mLayoutA.removeAllViews()

        bean.goods_label.forEach {
            binding.mLayoutA.addView(createLabelView(it))
        }

        glideManager.load(bean.goods_img)
            .placeholder(R.mipmap.ic_launcher)
            .into(binding.mImage)

        // Each price line is a 14sp prefix, then a 12sp red currency sign, then the 14sp red
        // amount. The list price goes into mPriceView and special_price goes into mOldPriceView.
        SpanTextBuilder.getBuilder("原价：").setAlign(Layout.Alignment.ALIGN_CENTER).setFontSize(14)
            .append("¥").setForegroundColor(Color.parseColor("#E81837")).setFontSize(12)
            .append(bean.price.toString()).setForegroundColor(Color.parseColor("#E81837")).setFontSize(14)
            .into(binding.mPriceView)

        SpanTextBuilder.getBuilder("特价：").setAlign(Layout.Alignment.ALIGN_CENTER).setFontSize(14)
            .append("¥").setForegroundColor(Color.parseColor("#E81837")).setFontSize(12)
            .append(bean.special_price.toString()).setForegroundColor(Color.parseColor("#E81837")).setFontSize(14)
            .into(binding.mOldPriceView)

    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_zhihuan_good, parent, false
            )
        )
    }

    fun createLabelView(text: String): View {
        val view = TextView(context)
        view.textSize = 12f
        // Only these three texts get a background; any other label is still shown, as white text
        // with no background.
        val resId: Int? = when (text) {
            "热卖" -> R.drawable.label_bg_red1_0
            "新品" -> R.drawable.label_bg_green1_0
            "爱心商品" -> R.drawable.label_bg_blue1_0
            else -> null
        }
        resId?.let { view.background = context.getDrawable(it) }
        view.setTextColor(context.getResources().getColor(R.color.white))
        view.text = text
        // 2dp of padding on every side plus a 10dp right margin keeps neighbouring chips apart,
        // both converted to pixels for the current display.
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

    /**
     * Passing null clears the listener, which turns notifyClick into a no-op.
     */
    fun setOnClickListener(block: ((TradeIndex.Goods) -> Unit)?) {

        this.clickListener = block

    }

    fun notifyClick(bean: TradeIndex.Goods) {

        clickListener?.invoke(bean)

    }

}
