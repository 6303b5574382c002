package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.LoadStateHolder
import app.adapter.RoundedBannerAdapter
import app.update.DisplayUtils
import client.comm.baoding.api.bean.GoodsIndex
import app.databinding.BannerBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.weltario.xipinpuzi.R
import com.youth.banner.indicator.CircleIndicator

class GoodsIndexHeaderAdapter(
    val requestManager: RequestManager,
    private val bannerType: Int,
    private val context: Context
) : LoadStateAdapter<LoadStateHolder>() {

    /**
     * Must be assigned before the first bind, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goodsIndex: GoodsIndex

    /**
     * Shows the header for the default load states and also once the end of
     * pagination has been reached.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // By default, Paging shows the item only while Loading or on Error. Adding
        // end-of-pagination keeps the header visible once every page has loaded.
        return super.displayLoadStateAsItem(loadState) || loadState.endOfPaginationReached
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateHolder = LoadStateHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.pagingitem_syheader2,
            parent,
            false
        )
    ).apply {
        (binding as BannerBinding).let {

            it.viewModel = this@GoodsIndexHeaderAdapter
            // The banner height follows the screen width at 2.8:1. A 1080-pixel-wide screen gives
            // 1080 / 2.8 = 385.7, truncated to 385.
            val screenWidth = DisplayUtils.getScreenWidth(parent.context)
            val params = it.banner.layoutParams
            params.height = (screenWidth / 2.8f).toInt()
            it.banner.layoutParams = params
            // This runs once per holder at creation, not on every bind.
            it.banner.setIndicator(CircleIndicator(context))
        }


    }

    /**
     * Called to bind the view held by [holder] to the the content of [loadState].
     */
    override fun onBindViewHolder(holder: LoadStateHolder, loadState: LoadState) {
        val binding = holder.binding as BannerBinding
        // bannerType 0 to 3 each pick one of four banner lists. Any other value gives null and
        // hides the banner.
        val bannerData = when (bannerType) {
            0 -> goodsIndex.banner_list_1
            1 -> goodsIndex.banner_list_2
            2 -> goodsIndex.banner_list_3
            3 -> goodsIndex.banner_list_4
            else -> null
        }
        if (bannerData != null) {
            binding.banner.visibility = View.VISIBLE
            // A new banner adapter is built on every bind, then playback is started.
            binding.banner.setAdapter(BannerImageAdapter(bannerData))
            binding.banner.start()
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    inner class BannerImageAdapter(data: List<GoodsIndex.Banner>) :
        RoundedBannerAdapter<GoodsIndex.Banner>(data) {
        override fun onBindView(
            holder: RoundedBannerAdapter.RoundedImageHolder?,
            data: GoodsIndex.Banner?,
            position: Int,
            size: Int
        ) {
            // A null banner passes a null URL to Glide. A null holder throws NullPointerException.
            requestManager.load(data?.image_url).apply(RequestOptions().placeholder(R.mipmap.ic_launcher))
                .into(holder!!.imageView)
        }
    }


    /**
     * Inspects if the [holder] view is being shown in a staggered layout,
     * and if it is, sets [StaggeredGridLayoutManager.LayoutParams.setFullSpan] to render the holder
     * view as a full width item.
     */
    override fun onViewAttachedToWindow(holder: LoadStateHolder) {
        // If it's a staggered grid, the load state spans all columns
        super.onViewAttachedToWindow(holder)

        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }


}
