/*
 * Pages TradeIndex.Goods items into item_jy_good rows through PagingLoadAdapter, using a DiffUtil
 * callback that treats an equal goods_id as the same item and equal Gson JSON as unchanged
 * content. bindItem fills the binding, rebuilds the label chips with createLabelView, loads the
 * image with Glide and writes both price lines. Click and long-click listeners live in nullable
 * fields, and dispatchClick and dispatchLongClick forward to them only when they are set; the
 * layout can reach both through the viewModel variable.
 */
package app.cate.adapter

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import app.databinding.GoodsItemBinding8
import app.text.SpanTextBuilder
import app.update.DisplayUtils
import client.comm.baoding.api.bean.TradeIndex
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.weltario.xipinpuzi.R

class GoodAdapter(
    val context: Context,
    private val requestManager: RequestManager
) : PagingLoadAdapter<Any>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * One Gson instance serves every content comparison made by this callback.
     */
    private val gson = Gson()
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Every list item must be a TradeIndex.Goods; any other type makes the cast throw during
        // diffing.
        return areContentsTheSame(
            oldItem as TradeIndex.Goods,
            newItem as TradeIndex.Goods
        )
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return areItemsTheSame(oldItem as TradeIndex.Goods, newItem as TradeIndex.Goods)
    }

    /**
     * 通过Gson序列化结果比较内容
     */
    fun areContentsTheSame(oldItem: TradeIndex.Goods, newItem: TradeIndex.Goods): Boolean {
        // Example: if goods_id stays the same but price changes from 10 to 12, areItemsTheSame is
        // true but the JSON differs, so the row is rebound in place rather than removed and
        // inserted again.
        return gson.toJson(oldItem) == gson.toJson(newItem)
    }

    /**
     * goods_id相同视为同一项
     */
    fun areItemsTheSame(oldItem: TradeIndex.Goods, newItem: TradeIndex.Goods): Boolean {
        return oldItem.goods_id == newItem.goods_id
    }
}) {

    // Stays null until setOnItemClick is called; setting it back to null makes clicks do nothing.
    private var onItemClick: ((TradeIndex.Goods) -> Unit)? = null
    fun setOnItemClick(listener: ((TradeIndex.Goods) -> Unit)?) {
        onItemClick = listener
    }

    private var onItemLongClick: ((TradeIndex.Goods) -> Unit)? = null
    fun setOnItemLongClick(listener: ((TradeIndex.Goods) -> Unit)?) {
        onItemLongClick = listener
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * 给数据项绑定视图holder
     */
    override fun bindItem(holder: LoadStateHolder, t: Any) {
        val binding = holder.binding as GoodsItemBinding8
        val bean = t as TradeIndex.Goods
        binding.goods = bean
        // Exposes this adapter to the layout, so binding expressions can call its public methods
        // such as dispatchClick.
        binding.viewModel = this
        val rootLayout = binding.leftLayout
        // Rows are recycled, so the previous item's labels must be cleared first or they would
        // pile up.
        rootLayout.removeAllViews()
        for (label in bean.goods_label) {
            rootLayout.addView(createLabelView(label))
        }
        requestManager.load(bean.goods_img)
            .placeholder(R.mipmap.ic_launcher)
            .into(binding.cornerImage)
        // Chains a prefix, then the ¥ sign at size 12 and the price at size 14, both in the same
        // parsed color, into priceText.
        SpanTextBuilder
            .getBuilder("原价:")
            .setAlign(Layout.Alignment.ALIGN_CENTER).setFontSize(14)
            .append("¥").setForegroundColor(Color.parseColor("#E81837")).setFontSize(12)
            .append(bean.price.toString())
            .setForegroundColor(Color.parseColor("#E81837")).setFontSize(14).into(binding.priceText)
        // The special_price line goes into stockText and uses the same styling as the
        // original-price line.
        SpanTextBuilder
            .getBuilder("特价:")
            .setAlign(Layout.Alignment.ALIGN_CENTER).setFontSize(14)
            .append("¥").setForegroundColor(Color.parseColor("#E81837")).setFontSize(12)
            .append(bean.special_price.toString())
            .setForegroundColor(Color.parseColor("#E81837")).setFontSize(14).into(binding.stockText)
    }

    /**
     * 返回数据项布局layoutId
     */
    override fun getLayoutId(): Int {
        return R.layout.item_jy_good
    }

    /**
     * 创建商品标签文本视图
     */
    private fun createLabelView(label: String): View {
        val view = TextView(context)
        view.textSize = 12f
        // Only the three listed label strings get a background drawable; any other label gets none
        // but is still shown in white text.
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
        // The 2dp padding on every side and the 10dp right margin are converted to pixels and
        // truncated by toInt; the margin keeps the chips apart.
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

    /**
     * 调用已设置的点击回调
     */
    fun dispatchClick(bean: TradeIndex.Goods) {
        onItemClick?.invoke(bean)
    }

    // Forwards to the long-click listener if one was set; otherwise does nothing.
    fun dispatchLongClick(bean: TradeIndex.Goods) {
        onItemLongClick?.invoke(bean)
    }
}
