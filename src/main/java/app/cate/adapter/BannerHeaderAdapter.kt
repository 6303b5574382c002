/*
 * Uses a Paging LoadStateAdapter as a single full-width header item rather than as a loading
 * footer. The header holds a banner carousel, a three-column category grid and a button that
 * switches the list between row and column layout. Callers store data with setHeader before the
 * header is bound. onBindViewHolder then fills the banner and pushes category_list into the one
 * lazily created CateAdapter, which onCreateViewHolder installed in the inner grid. The chosen
 * layout is kept in SharedPrefs under "listType" and reported to the listener set by
 * setOnListTypeChangeListener.
 */
package app.cate.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.LoadStateHolder
import app.adapter.RoundedBannerAdapter
import app.adapter.RoundedBannerAdapter.RoundedImageHolder
import client.comm.baoding.api.bean.TradeIndex
import app.databinding.LayoutJyheaderBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.weltario.xipinpuzi.R
import com.youth.banner.indicator.CircleIndicator
import decoration.GridSpaceDecoration
import app.storage.SharedPrefs
import app.update.DisplayUtils

class BannerHeaderAdapter(
    private val glideManager: RequestManager,
    private val context: Context
) :
    LoadStateAdapter<LoadStateHolder>() {

    companion object {
        /**
         * Fixed view type returned for every load state, exposed through getViewType so other code
         * can tell the header apart from list rows.
         */
        private val loadingViewType = -9
        fun getViewType(): Int {
            return loadingViewType
        }

        // Toggles the stored list layout between "row" and "column" and notifies the listener
        private fun onListTypeClick(
            binding: LayoutJyheaderBinding,
            adapter: BannerHeaderAdapter,
            v: View
        ) {

            // Worked example: when nothing is stored, the default "row" becomes "column", the icon
            // switches to hengxiang_ic and the listener receives "column"; a second tap stores
            // "row" again and shows shuxiang_ic.
            val oldType = SharedPrefs.getString("listType", "row")

            // The check uses contains rather than equals, so any stored value holding "row" counts
            // as row.
            val listType = if (oldType!!.contains("row")) "column" else "row"

            SharedPrefs.put("listType", listType)

            binding.ivListType.setImageResource(
                if (listType.equals("row")) R.mipmap.shuxiang_ic else R.mipmap.hengxiang_ic
            )

            adapter.listTypeListener?.invoke(listType)

        }

    }

    /**
     * Created on first use and kept for the adapter's lifetime, so the grid adapter installed in
     * onCreateViewHolder and the one refreshed in onBindViewHolder are the same instance.
     */
    private val cateHelper: CateAdapter by lazy { CateAdapter(getContext(), getGlideManager()) }

    private var listTypeListener: ((String) -> Unit)? = null

    private var header: TradeIndex? = null

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // The base class shows the item only while loading or after an error. Adding
        // endOfPaginationReached keeps the header visible once every page has loaded, so it is
        // hidden only while idle with more pages left.
        return super.displayLoadStateAsItem(loadState) || loadState.endOfPaginationReached
    }

    override fun getStateViewType(loadState: LoadState): Int {
        return loadingViewType
    }

    override fun onBindViewHolder(holder: LoadStateHolder, loadState: LoadState) {
        // Nothing is bound until setHeader has supplied data; a header bound earlier stays empty
        // until it is bound again.
        header?.also {
            val binding = holder.binding as LayoutJyheaderBinding

            val bannerList = it.banner_list as ArrayList<TradeIndex.Banner>?

            if (bannerList != null && bannerList.size > 0) {

                // A null or empty banner list leaves the banner without a new adapter and not
                // started.
                binding.banner.setAdapter(BannerAdapter2(bannerList))

                binding.banner.start()

            }

            val list = it.category_list

            list?.let {

                getHelper().replaceItems(it)

            }

            // The click listener is set again on every bind and captures this binding, so a toggle
            // updates the icon of the header currently on screen.
            binding.ivListType.setOnClickListener { v -> onListTypeClick(binding, this, v) }

            val listType = SharedPrefs.getString("listType", "row")
            // Re-reads the stored type on each bind so the icon matches what onListTypeClick last
            // saved, using the same mapping of row to shuxiang_ic.
            binding.ivListType.setImageResource(if (listType!!.contains("row")) R.mipmap.shuxiang_ic else R.mipmap.hengxiang_ic)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateHolder {

        val binding: LayoutJyheaderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.layout_jyheader,
                parent, false
            )

        val holder: LoadStateHolder = LoadStateHolder(binding)

        binding.apply {

            handler = this@BannerHeaderAdapter

            recyclerView.apply {
                layoutManager = GridLayoutManager(this@BannerHeaderAdapter.context, 3)
                // The 10dp gap is converted to pixels with the display density; at density 3 that
                // gives 30px between cells.
                addItemDecoration(
                    GridSpaceDecoration(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10f, this@BannerHeaderAdapter.context.getResources().getDisplayMetrics()
                        ).toInt()
                    )
                )
                adapter = getHelper()
            }

            val width = DisplayUtils.getScreenWidth(context)

            banner.apply {
                layoutParams = layoutParams.apply {
                    // The banner height follows the screen width at a 1400:575 ratio; a
                    // 1080px-wide screen gives 1080 * 575 / 1400 = 443.57, truncated to 443px.
                    height = (width * 575 / 1400f).toInt()
                }

                setIndicator(CircleIndicator(this@BannerHeaderAdapter.context))

            }

        }

        return holder

    }

    override fun onViewAttachedToWindow(holder: LoadStateHolder) {
        super.onViewAttachedToWindow(holder)

        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // In a staggered grid the header would otherwise fill a single column; full span
            // stretches it across all columns.
            layoutParams.isFullSpan = true
        }
    }

    inner class BannerAdapter2(
        bannerList: ArrayList<TradeIndex.Banner>
    ) : RoundedBannerAdapter<TradeIndex.Banner>(bannerList) {

        override fun onBindView(
            holder: RoundedImageHolder?,
            data: TradeIndex.Banner?,
            position: Int,
            size: Int
        ) {

            // Reaches the outer adapter's RequestManager, which is why this is an inner class; a
            // null data item passes a null URL to Glide, while a null holder throws.
            getGlideManager().load(data?.image_url)
                .apply(
                    RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                )
                .into(holder!!.imageView)

        }

    }

    /**
     * Passing null clears the listener, so layout toggles are still stored and shown but reported
     * to no one.
     */
    fun setOnListTypeChangeListener(listener: ((String) -> Unit)?) {
        listTypeListener = listener
    }

    fun setHeader(header: TradeIndex?) {
        this.header = header
    }

    fun getContext(): Context {
        return context
    }

    fun getHelper(): CateAdapter {
        return cateHelper
    }

    fun getGlideManager(): RequestManager {
        return glideManager
    }

}
