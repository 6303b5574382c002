/*
 * Shows one product in a RecyclerView: position 0 is a header with a banner carousel, name, sku,
 * stock, labels and a price line, and every later position is one detail image. setGoodsData
 * stores the GoodsDetail for the header and inserts a null at index 0 before passing the list to
 * replaceItems, so detail images start at position 1. getItemViewType splits positions into types
 * 0 and 1, onCreateViewHolder inflates the matching layout and onBindViewHolder fills it.
 * openImageGallery reads images from position 1 onward, following the same layout.
 */
package app.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter
import app.adapter.ItemBindingHolder
import app.adapter.RoundedBannerAdapter
import app.databinding.CardImageBinding
import app.databinding.MainHeaderBinding
import app.update.DisplayUtils
import client.comm.baoding.api.bean.GoodsDetail
import client.comm.commlib.comm_ui.ImageGalleryActivity
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.weltario.xipinpuzi.R
import com.youth.banner.indicator.CircleIndicator

class ProductDetailAdapter(
    context: Context,
    val glideManager: RequestManager,
) : BaseAdapter(context) {
    /**
     * Source of every header field; only setGoodsData sets it, so setGoodsData has to run before
     * the header binds.
     */
    private var goodsDetail: GoodsDetail? = null
    /**
     * Builds one chip for the header's label row: the three known label texts each pick a coloured
     * background drawable and any other text gets none, while every chip gets white 12sp text, 2dp
     * padding and a 10dp right margin.
     */
    fun createLabelView(s: String): View {
        val view = TextView(context)
        view.textSize = 12f
        val id = when (s) {
            "爱心商品" -> R.drawable.label_bg_blue1_0
            "热卖" -> R.drawable.label_bg_red1_0
            "新品" -> R.drawable.label_bg_green1_0
            else -> null
        }
        id?.let {
            val drawable = ContextCompat.getDrawable(context, it)
            view.background = drawable
        }
        view.setTextColor(ContextCompat.getColor(context, R.color.white))
        view.text = s
        val padding = DisplayUtils.dpToPx(context.resources, 2f).toInt()
        view.setPadding(padding, padding, padding, padding)
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.rightMargin = DisplayUtils.dpToPx(context.resources, 10f).toInt()
        view.layoutParams = layoutParams
        return view
    }

    override fun getItemViewType(i: Int): Int {
        // Only the first position is the header (type 0); onCreateViewHolder and onBindViewHolder
        // both branch on this value.
        return if (i == 0) 0 else 1
    }

    fun openImageGallery(bean: String) {
        val list = itemList
        // One slot per item minus the header; with a header and three detail items, imgs holds
        // three URLs taken from positions 1 to 3.
        val imgs = arrayOfNulls<String>(list.size - 1)
        for (i in 1 until list.size) {
            imgs[i - 1] = (list[i] as GoodsDetail.Detail).goods_img
        }
        val imgList = imgs
        // indexOf returns the first match, so duplicate URLs open at the first copy, and a URL
        // that is not in the list gives -1.
        val i = imgList.indexOf(bean)
        ImageGalleryActivity.launchWithImages(context, imgList as Array<String>, i, true, false)
    }

    fun setGoodsData(list: MutableList<Any?>, goodsDetail: GoodsDetail) {
        this.goodsDetail = goodsDetail
        // The null takes position 0 for the header; the caller's own list is changed.
        list.add(0, null)
        replaceItems(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as ItemBindingHolder
        val viewType = holder.getItemViewType()
        if (viewType == 0) {
            val binding = baseHolder.binding as MainHeaderBinding
            // The banner adapter is replaced on each header bind, but only when banner_list is
            // non-null; start runs either way.
            goodsDetail?.banner_list?.let {
                binding.banner.setAdapter(object : RoundedBannerAdapter<GoodsDetail.Banner>(it) {
                    override fun onBindView(holder: RoundedBannerAdapter.RoundedImageHolder?, bannerImg: GoodsDetail.Banner?, position: Int, size: Int) {
                        glideManager.load(bannerImg?.goods_img)
                            .apply(RequestOptions().placeholder(R.mipmap.ic_launcher))
                            .into(holder!!.imageView)
                    }
                })
            }
            binding.banner.start()
            binding.setViewModel(this)
            binding.titleView.text = goodsDetail?.name
            binding.collectView.text = goodsDetail?.sku
            binding.footView.text = "库存：${goodsDetail?.stock_c}"
            goodsDetail?.goods_label?.let { labels ->
                binding.serviceLayout.removeAllViews()
                labels.forEach {
                    binding.serviceLayout.addView(createLabelView(it))
                }
            }
            // Each later check overwrites the same view, so medal_price wins over integral, which
            // wins over price; with price 10 and integral 5, the integral line is shown. If none
            // is positive, the text keeps its earlier value.
            if (goodsDetail?.price!! > 0) {
                binding.orderCountView.text = "￥" + goodsDetail?.price
            }
            if (goodsDetail?.integral!! > 0) {
                binding.orderCountView.text = "积分" + goodsDetail?.integral
            }
            if (goodsDetail?.medal_price!! > 0) {
                binding.orderCountView.text = "勋章" + goodsDetail?.medal_price
            }
            if (goodsDetail?.medal_num!! > 0) {
                binding.historyView.text = "购买赠送勋章：${goodsDetail?.medal_num}"
                binding.historyView.visibility = View.VISIBLE
            }
        } else {
            val binding = baseHolder.binding as CardImageBinding
            // Every non-header position is expected to hold a GoodsDetail.Detail.
            val goodsImg = (getItem(position) as GoodsDetail.Detail).goods_img
            glideManager.load(goodsImg).into(binding.imgCard)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val inflate = DataBindingUtil.inflate<ViewDataBinding>(
							layoutInflater,
							R.layout.layout_goodsdetails_header,
							parent,
							false
						)
            val holder = ItemBindingHolder(inflate)
            val binding = holder.binding as MainHeaderBinding
            val width = DisplayUtils.getScreenWidth(context)
            val layoutParams = binding.banner.layoutParams
            // The banner height is set to the screen width once, at creation, and the indicator is
            // also attached here rather than on each bind.
            layoutParams.height = width
            binding.banner.layoutParams = layoutParams
            binding.banner.setIndicator(CircleIndicator(context))
            return holder
        } else {
            val inflate = DataBindingUtil.inflate<ViewDataBinding>(
							layoutInflater,
							R.layout.layout_goods_img_item,
							parent,
							false
						)
            val holder = ItemBindingHolder(inflate)
            return holder
        }
    }
}
