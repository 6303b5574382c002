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
import client.comm.baoding.databinding.ItemZhihuanGoodBinding
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R
import span.SpanTextBuilder
import app.update.DisplayUtils

/**
 * Shows exchange goods as data-bound rows with the label chips rebuilt and both prices styled on
 * every bind.
 */
class ExchangeGoodsAdapter(context: Context, private val glideManager: RequestManager) : LoadMoreAdapter(context) {

    private var clickListener: ((TradeIndex.Goods) -> Unit)? = null

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ItemBindingHolder).binding as ItemZhihuanGoodBinding

        val bean = getItem(position) as TradeIndex.Goods

        binding.goods = bean

        binding.viewModel = this

        // Holders are recycled, so chips from the previous item must be cleared before the new
        // labels are added.
        binding.mLayoutA.removeAllViews()

        bean.goods_label.forEach {
            binding.mLayoutA.addView(createLabelView(it))
        }

        glideManager.load(bean.goods_img)
            .placeholder(R.mipmap.ic_launcher)
            .into(binding.mImage)

        // Price text is "原价：" then "¥" at size 12 and the amount at size 14, both in red.
        SpanTextBuilder.of("原价：").aligment(Layout.Alignment.ALIGN_CENTER).size(14)
            .append("¥").color(Color.parseColor("#E81837")).size(12)
            .append(bean.price.toString()).color(Color.parseColor("#E81837")).size(14)
            .into(binding.mPriceView)

        SpanTextBuilder.of("特价：").aligment(Layout.Alignment.ALIGN_CENTER).size(14)
            .append("¥").color(Color.parseColor("#E81837")).size(12)
            .append(bean.special_price.toString()).color(Color.parseColor("#E81837")).size(14)
            .into(binding.mOldPriceView)

    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(
            DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.item_zhihuan_good, parent, false
            )
        )
    }

    /**
     * Known labels get a coloured background; any other text gets none but still has white text.
     * Padding is 2dp and the right margin is 10dp between chips.
     */
    fun createLabelView(text: String): View {
        val view = TextView(getContext())
        view.textSize = 12f
        val resId: Int? = when (text) {
            "热卖" -> R.drawable.label_bg_red1_0
            "新品" -> R.drawable.label_bg_green1_0
            "爱心商品" -> R.drawable.label_bg_blue1_0
            else -> null
        }
        resId?.let { view.background = getContext().getDrawable(it) }
        view.setTextColor(getContext().getResources().getColor(R.color.white))
        view.text = text
        val padding = DisplayUtils.dpToPx(getContext().resources, 2f).toInt() // 设置内边距
        view.setPadding(padding, padding, padding, padding)

        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.rightMargin = DisplayUtils.dpToPx(getContext().resources, 10f).toInt() // 设置右边距
        view.layoutParams = layoutParams

        return view
    }

    /**
     * Passing null clears the listener; notifyClick then does nothing.
     */
    fun setOnClickListener(block: ((TradeIndex.Goods) -> Unit)?) {

        this.clickListener = block

    }

    fun notifyClick(bean: TradeIndex.Goods) {

        clickListener?.invoke(bean)

    }

}
