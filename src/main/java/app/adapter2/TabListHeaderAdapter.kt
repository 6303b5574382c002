/*
 * Supplies a banner header as the single item of a Paging LoadStateAdapter, shown during loads and
 * also after pagination ends. onCreateViewHolder inflates pagingitem_tablistheader. bindHeader
 * sizes the banner, attaches a TabBannerAdapter over items when items is non-null and starts it.
 * onViewAttachedToWindow makes the header span every column of a staggered grid.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.LoadStateFooterAdapter
import app.adapter.LoadStateHolder
import app.adapter.RoundedBannerAdapter
import app.header.Header
import app.update.DisplayUtils
import client.comm.baoding.api.bean.GoodsIndex
import app.databinding.BannerBinding3
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.weltario.xipinpuzi.R
import com.youth.banner.indicator.CircleIndicator

class TabListHeaderAdapter(val glideManager: RequestManager,val context: Context,val items: List<GoodsIndex.Banner>?) :
    LoadStateAdapter<RecyclerView.ViewHolder>(), Header {

    //分页结束时也显示头部
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return super.displayLoadStateAsItem(loadState) || loadState.endOfPaginationReached
    }

    /**
     * All load states share the footer's view type, so the header keeps one view type.
     */
    override fun getStateViewType(loadState: LoadState): Int {
        return LoadStateFooterAdapter.viewType
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        loadState: LoadState
    ) {
        bindHeader(holder as LoadStateHolder, loadState)
    }

    fun bindHeader(holder: LoadStateHolder, loadState: LoadState) {
        val b=holder.binding as BannerBinding3
        val dm = DisplayUtils.getScreenWidth(context)
        b.banner.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                // Banner height is screen width / 2.8, e.g. 1080 px gives 385.
                height = (dm / 2.8f).toInt()
            }
            setIndicator(CircleIndicator(this@TabListHeaderAdapter.context))
            visibility = View.VISIBLE
            // With null items no adapter is set, but start() still runs.
            items?.also {
                setAdapter(TabBannerAdapter(it, this@TabListHeaderAdapter))
            }
            start()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateHolder {
        val binding = DataBindingUtil.inflate<BannerBinding3>(
            LayoutInflater.from(parent.context),
            R.layout.pagingitem_tablistheader,
            parent,
            false
        )
        return LoadStateHolder(binding)
    }

    /**
     * Loads each banner's image_url through the owner's Glide manager, with the launcher icon as
     * placeholder; a null banner passes null to load.
     */
    class TabBannerAdapter(list: List<GoodsIndex.Banner>, private val owner: TabListHeaderAdapter) :
        RoundedBannerAdapter<GoodsIndex.Banner>(list) {
        override fun onBindView(holder: RoundedImageHolder?, banner: GoodsIndex.Banner?, position: Int, size: Int) {
            owner.glideManager.load(banner?.image_url)
                .apply(RequestOptions().placeholder(R.mipmap.ic_launcher))
                .into(holder!!.imageView)
        }
    }

    /**
     * Runs the base attach handling, then sets isFullSpan only under a StaggeredGridLayoutManager
     * so the header stretches across all columns instead of sitting in one.
     */
    fun setFullSpan(holder: LoadStateHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        setFullSpan(holder as LoadStateHolder)
    }

}
