/*
 * Shows a paged goods list from the trade index endpoint, either as a one-column list or a
 * two-column grid, with a banner header on top and a load-state footer at the bottom. Two paging
 * flows fetch the same pages, one feeding the list adapter and one the grid adapter. Each fetch
 * may also post the whole index to the activity-scoped view model's walletBalance LiveData, and
 * the header adapter is rebuilt from it. The stored "listType" preference picks the layout at
 * startup and the adapter to reload on refresh or retry. The header's list-type listener swaps the
 * layout manager, decoration and adapter at runtime.
 */
package client.comm.baoding.fragment

import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseBindingFragment
import app.adapter.LoadStateFooterAdapter
import app.cate.adapter.BannerHeaderAdapter
import app.cate.adapter.GoodAdapter
import app.cate.adapter.GoodsAdapter2
import app.databinding.TabJyFragmentBinding
import app.storage.SharedPrefs
import app.viewmodel.ShopViewModel
import client.comm.baoding.ui.GoodsDetailActivity
import client.comm.baoding.ui.GoodsDetailTradeActivity
import client.comm.baoding.ui.SearchActivity
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.network.data.PagingJsonResult
import client.comm.baoding.api.bean.TradeIndex
import client.comm.commlib.widget.EmptyLayout
import com.google.gson.Gson
import com.weltario.xipinpuzi.R
import kotlinx.coroutines.launch
import decoration.DividerDecoration
import decoration.GridSpaceDecoration

/**
 * Uses TabJyFragmentBinding and the activity-level ShopViewModel; getViewId2 supplies the layout
 * resource the base class inflates.
 */
class TabJyFragment : BaseBindingFragment<TabJyFragmentBinding, ShopViewModel>() {
    override fun getViewId2(): Int =
        R.layout.fragment_tabjy

    /**
     * Scoping to requireActivity() makes this the same ShopViewModel instance that other fragments
     * of the host activity get this way, so walletBalance is shared with them.
     */
    override fun createViewModel(): ShopViewModel = ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)
    /**
     * List-mode adapter. The loading and error callbacks only touch the empty layout while
     * itemCount is 0, so a refresh over existing goods does not cover them; the not-loading
     * callback also stops the pull-to-refresh spinner.
     */
    private val rowAdapterHolder = lazy {
        GoodAdapter(requireContext(), glide).apply {
            setLoadingCallback {
                if (itemCount == 0)
                    binding.mEmptyLayout.errorType = EmptyLayout.loadingState
            }
            setNotLoadingCallback {
                binding.mRefreshLayout.isRefreshing = false
                if (itemCount == 0)
                    binding.mEmptyLayout.errorType = EmptyLayout.emptyState
                else binding.mEmptyLayout.visibility = View.GONE
            }
            setRefreshErrorCallback {
                if (itemCount == 0)
                    binding.mEmptyLayout.errorType = EmptyLayout.errorState
            }

            // Click and long click both route by is_type: 1 opens GoodsDetailTradeActivity, any
            // other value opens GoodsDetailActivity, passing goods_id as a String extra "goodsId";
            // context?.let skips the launch when the fragment is detached.
            setOnItemClick {
                if (it.is_type == 1)
                    context?.let { ctx ->
                        val intent = Intent(this.context, GoodsDetailTradeActivity::class.java)
                        intent.putExtra("goodsId", it.goods_id.toString())
                        ctx.startActivity(intent)
                    }
                else
                    context?.let { ctx ->
                        val intent = Intent(this.context, GoodsDetailActivity::class.java)
                        intent.putExtra("goodsId", it.goods_id.toString())
                        ctx.startActivity(intent)
                    }
            }
            setOnItemLongClick {
                if (it.is_type == 1)
                    context?.let { ctx ->
                        val intent = Intent(this.context, GoodsDetailTradeActivity::class.java)
                        intent.putExtra("goodsId", it.goods_id.toString())
                        ctx.startActivity(intent)
                    }
                else
                    context?.let { ctx ->
                        val intent = Intent(this.context, GoodsDetailActivity::class.java)
                        intent.putExtra("goodsId", it.goods_id.toString())
                        ctx.startActivity(intent)
                    }
            }
        }
    }
    /**
     * Grid-mode adapter with the same empty-layout and spinner handling as the list adapter.
     */
    private val gridAdapterHolder = lazy {
        GoodsAdapter2(requireContext(), glide).apply {
            setLoadingCallback {
                if (itemCount == 0)
                    binding.mEmptyLayout.errorType = EmptyLayout.loadingState
            }
            setNotLoadingCallback {
                binding.mRefreshLayout.isRefreshing = false
                if (itemCount == 0)
                    binding.mEmptyLayout.errorType = EmptyLayout.emptyState
                else binding.mEmptyLayout.visibility = View.GONE
            }
            setRefreshErrorCallback {
                if (itemCount == 0)
                    binding.mEmptyLayout.errorType = EmptyLayout.errorState
            }

            setOnItemClickListener {
                if (it.is_type == 1)
                    context?.let { ctx ->
                        val intent = Intent(this.context, GoodsDetailTradeActivity::class.java)
                        intent.putExtra("goodsId", it.goods_id.toString())
                        ctx.startActivity(intent)
                    }
                else
                    context?.let { ctx ->
                        val intent = Intent(this.context, GoodsDetailActivity::class.java)
                        intent.putExtra("goodsId", it.goods_id.toString())
                        ctx.startActivity(intent)
                    }
            }
            // The exchange button opens the same detail screen as a tap on the item, chosen by
            // is_type in the same way.
            setOnExchangeClickListener {
                if (it.is_type == 1)
                    context?.let { ctx ->
                        val intent = Intent(this.context, GoodsDetailTradeActivity::class.java)
                        intent.putExtra("goodsId", it.goods_id.toString())
                        ctx.startActivity(intent)
                    }
                else
                    context?.let { ctx ->
                        val intent = Intent(this.context, GoodsDetailActivity::class.java)
                        intent.putExtra("goodsId", it.goods_id.toString())
                        ctx.startActivity(intent)
                    }
            }
        }
    }
    private val itemDecorationHolder = lazy {
        DividerDecoration(10)
    }
    /**
     * Converts 10dp to whole pixels for the grid gaps, e.g. a display density of 3.0 gives 30px;
     * toInt truncates any fraction.
     */
    private val spacingDecorationHolder = lazy {
        GridSpaceDecoration(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                this.resources.displayMetrics
            ).toInt(), true
        )
    }
    /**
     * Header adapter, shared by both combined adapters; its list-type listener receives "row" or
     * another value, and any value other than "row" selects the grid.
     */
    private val headerAdapterHolder = lazy {
        BannerHeaderAdapter(glide, requireContext()).apply {
            setOnListTypeChangeListener {
                if (it == "row") {

                    // Row layout
                    val linearLayoutManager = LinearLayoutManager(this.getContext())
                    // LayoutManager
                    binding.mRecyclerView.layoutManager = linearLayoutManager
                    // ItemDecoration
                    binding.mRecyclerView.apply {
                        // Both decorations are removed before one is added, so exactly one is
                        // attached whichever layout was active; adding without removing would
                        // stack dividers or double the spacing on each switch.
                        removeItemDecoration(itemDecoration)
                        removeItemDecoration(spacingDecoration)
                        addItemDecoration(itemDecoration)
                    }
                    // Adapter
                    binding.mRecyclerView.adapter = rowConcatAdapter
                    // Refresh

                    rowAdapter.refresh()
                } else {
                    // Same remove-then-add sequence as the row branch, leaving only the grid
                    // spacing attached.
                    binding.mRecyclerView.apply {
                        removeItemDecoration(itemDecoration)
                        removeItemDecoration(spacingDecoration)
                        addItemDecoration(spacingDecoration)
                    }

                    // Grid layout
                    val gridLayoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false).apply {
                        // Spans are looked up through gridSpanAdapter, whose non-isolated view
                        // types keep the header's and footer's own type values so they can be
                        // compared here. It holds header, grid adapter and footer in the same
                        // order as gridConcatAdapter, so positions line up. With a header at
                        // position 0, getSpanSize(0) is 2 (full width), and each goods item gets
                        // 1, giving two per row.
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            private val concatAdapter = this@TabJyFragment.gridSpanAdapter

                            // Header and footer rows span the whole width
                            override fun getSpanSize(position: Int): Int =
                                when (concatAdapter.getItemViewType(position)) {
                                    in arrayOf(
                                        LoadStateFooterAdapter.viewType,
                                        BannerHeaderAdapter.getViewType()
                                    ) -> spanCount
                                    else -> 1
                                }
                        }
                    }
                    // LayoutManager
                    binding.mRecyclerView.layoutManager = gridLayoutManager

                    binding.mRecyclerView.adapter = gridConcatAdapter

                    // Refresh
                    gridAdapter.refresh()
                }
            }
        }
    }

    /**
     * Single load-state footer reused by both combined adapters.
     */
    private val delegateHolder = lazy {
        LoadStateFooterAdapter()
    }

    /**
     * The property delegates share the Lazy holders, so the first read of rowAdapter builds it
     * with its callbacks.
     */
    private val rowAdapter by rowAdapterHolder

    private val gridAdapter by gridAdapterHolder
    private val itemDecoration by itemDecorationHolder
    private val spacingDecoration by spacingDecorationHolder
    private val headerAdapter: BannerHeaderAdapter by headerAdapterHolder

    private val delegate by delegateHolder

    // Each layout's combined adapter is built once and reused on every switch.
    private val rowConcatAdapter by lazy { rowAdapter.withLoadStateHeaderAndFooter(headerAdapter, delegate) }
    private val gridConcatAdapter by lazy { gridAdapter.withLoadStateHeaderAndFooter(headerAdapter, delegate) }
    /**
     * setIsolateViewTypes(false) passes each child adapter's view types through unchanged, which
     * the span lookups rely on; this adapter is only queried for types, never attached to the
     * RecyclerView.
     */
    private val gridSpanAdapter by lazy {
        ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), headerAdapter, gridAdapter, delegate)
    }
    /**
     * Starts SearchActivity with the boolean extra "isAixin" set to true.
     */
    fun openSearch() {
        requireContext().let {
            val intent = Intent(requireContext(), SearchActivity::class.java)
            intent.putExtra("isAixin", true)
            it.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        // Tapping the empty layout retries the adapter that matches the saved "listType",
        // defaulting to "row"; any other stored value reloads the grid adapter.
        binding.mEmptyLayout.setOnClickListener {
            when (SharedPrefs.getString("listType", "row")) {
                "row" -> {

                    rowAdapter.refresh()
                }
                else -> {

                    gridAdapter.refresh()
                }
            }
        }
        // Pull-to-refresh reloads the same way; the spinner is cleared by the adapter's
        // not-loading callback.
        binding.mRefreshLayout.setOnRefreshListener {
            when (SharedPrefs.getString("listType", "row")) {
                "row" -> {

                    rowAdapter.refresh()
                }
                else -> {

                    gridAdapter.refresh()
                }
            }
        }

        // Two independent flows with page size 20 both call trade_index, so each adapter has its
        // own data ready when the layout switches. They are launched in viewLifecycleOwner's
        // scope, so collection stops when the view is destroyed.
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                this@with.pagingFlow<Any>(20) {
                    val list =
                        server.trade_index(it)
                    val k =
                        list.body()
                    val gson = Gson()
                    // Republish the index only when its categories or banners changed
                    val current = walletBalance.value as JsonResult<TradeIndex>?
                    if (current != null) {
                        // Lists are compared by their Gson JSON text, so structurally equal lists
                        // count as unchanged. A later page with the same categories and banners
                        // posts nothing, which avoids rebuilding the header on every page load; a
                        // change in either list posts the new response.
                        if (gson.toJson(current.data?.category_list) == gson.toJson(k?.data?.category_list)) {
                            if (gson.toJson(current.data?.banner_list) != gson.toJson(k?.data?.banner_list)) {
                                // postValue can be called off the main thread and delivers the
                                // value to observers on the main thread.
                                walletBalance.postValue(k)
                            }

                        } else {
                            walletBalance.postValue(k)
                        }
                    } else {
                        walletBalance.postValue(k)
                    }
                    // Only goods_list, code and message go to the pager; if the body is null, all
                    // three are null.
                    PagingJsonResult(
                        k?.data?.goods_list,
                        k?.code,
                        k?.message
                    )
                }.collect {
                    // submitData suspends while the paging data is being consumed, so this
                    // collector keeps the row adapter current for the flow's lifetime.
                    rowAdapter.submitData(it)
                }

            }
            // Second flow, identical apart from feeding the grid adapter.
            viewLifecycleOwner.lifecycleScope.launch {
                this@with.pagingFlow(20) {
                    val list =
                        server.trade_index(it)
                    val k =
                        list.body()
                    val gson = Gson()
                    // Republish the index only when its categories or banners changed
                    val current = walletBalance.value as JsonResult<TradeIndex>?
                    if (current != null) {
                        if (gson.toJson(current.data?.category_list) == gson.toJson(k?.data?.category_list)) {
                            if (gson.toJson(current.data?.banner_list) != gson.toJson(k?.data?.banner_list)) {
                                walletBalance.postValue(k)
                            }

                        } else {
                            walletBalance.postValue(k)
                        }
                    } else {
                        walletBalance.postValue(k)
                    }
                    PagingJsonResult(
                        k?.data?.goods_list,
                        k?.code,
                        k?.message
                    )
                }.collect {
                    // Feeds the grid adapter, mirroring the row collector above.
                    gridAdapter.submitData(it)
                }
            }
        }
    }

    override fun initData() {
        // Exposes the fragment to the data-binding layout.
        binding.fragment = this
        // Builds the initial layout from the saved "listType". A fresh RecyclerView has no
        // decorations, so only the matching decoration is added, without the removal done when
        // switching.
        when (SharedPrefs.getString("listType", "row")) {
            "row" -> {

                // Row layout
                val linearLayoutManager = LinearLayoutManager(context)
                // LayoutManager
                binding.mRecyclerView.layoutManager = linearLayoutManager
                // ItemDecoration
                binding.mRecyclerView.addItemDecoration(itemDecoration)
                // Adapter
                binding.mRecyclerView.adapter = rowConcatAdapter
            }
            else -> {

                binding.mRecyclerView.addItemDecoration(spacingDecoration)
                // Grid layout
                val gridLayoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Same span rule as the runtime grid switch: header and footer rows take
                        // the full width, goods take one of two columns.
                        private val concatAdapter = gridSpanAdapter

                        // Header and footer rows span the whole width
                        override fun getSpanSize(position: Int): Int =
                            when (concatAdapter.getItemViewType(position)) {
                                in arrayOf(
                                    LoadStateFooterAdapter.viewType,
                                    BannerHeaderAdapter.getViewType()
                                ) -> spanCount
                                else -> 1
                            }
                    }
                }
                // LayoutManager
                binding.mRecyclerView.layoutManager = gridLayoutManager

                binding.mRecyclerView.adapter = gridConcatAdapter

            }
        }
        // Only a non-null, successful result updates the header; its data is cast to TradeIndex?
        // and handed to the header adapter, then notifyDataSetChanged rebinds it.
        viewModel.walletBalance.observe(viewLifecycleOwner) {
            if (it != null) {
                if ((it as JsonResult<*>).isSuccess()) {
                    headerAdapter.setHeader(it.data as TradeIndex?)
                    headerAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
