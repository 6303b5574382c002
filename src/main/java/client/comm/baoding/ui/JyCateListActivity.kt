/*
 * Shows the goods of one category as a paged list that the user can switch between one-column rows
 * and a two-column grid. onInitViews starts two paging flows that fetch the same first page, one
 * feeding rowAdapter and one feeding gridAdapter. Only one adapter is attached to the RecyclerView
 * at a time. The choice is kept in SharedPrefs under "listType", and the setup code, the retry
 * handler and the FAB toggle all read it. Both adapters drive the same empty layout and FAB, and
 * they share one load-state footer.
 */
package client.comm.baoding.ui

import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.CateGoods
import client.comm.baoding.api.bean.TradeIndex
import client.comm.commlib.network.data.PagingJsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.adapter.LoadStateFooterAdapter
import app.databinding.JyCateListBinding
import decoration.DividerDecoration
import decoration.GridSpaceDecoration
import app.cate.adapter.BannerHeaderAdapter
import app.cate.adapter.GoodCateAdapter
import app.cate.adapter.GoodCateShuxAdapter
import kotlinx.coroutines.launch
import app.storage.SharedPrefs
import app.viewmodel.ShopViewModel

class JyCateListActivity : ReceiverActivity<ShopViewModel, JyCateListBinding>() {
    /**
     * Stays empty unless the "bean" extra supplies a category. The fetch lambdas read it each time
     * a page is requested, not when the flow is built.
     */
    private var categoryId = ""


    /**
     * Loading and error states only change the empty layout while the list has no items, so a
     * failed append under existing rows leaves the rows in view. When loading ends with items, the
     * FAB is shown and the empty layout hidden; with none, the empty state shows and the FAB is
     * hidden.
     */
    private val rowAdapter: GoodCateAdapter by lazy {
        GoodCateAdapter(this, glideRequestManager).apply {
            setLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.loadingState
                }
            }
            setNotLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.emptyState
                    binding.fab.visibility = View.GONE
                } else {
                    binding.fab.visibility = View.VISIBLE
                    binding.emptyLayout.visibility = View.GONE
                }
            }
            setRefreshErrorCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
    }

    /**
     * Same callbacks as rowAdapter, so whichever adapter is attached updates the same empty layout
     * and FAB.
     */
    private val gridAdapter: GoodCateShuxAdapter by lazy {
        GoodCateShuxAdapter(this, glideRequestManager).apply {
            setLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.loadingState
                }
            }
            setNotLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.emptyState
                    binding.fab.visibility = View.GONE
                } else {
                    binding.fab.visibility = View.VISIBLE
                    binding.emptyLayout.visibility = View.GONE
                }
            }
            setRefreshErrorCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
    }

    /**
     * The row divider is given 10 as is.
     */
    private val rowDecoration by lazy {
        DividerDecoration(
            10
        )
    }
    /**
     * Converts 10 dp to pixels, e.g. 30 px at a display density of 3.
     */
    private val gridDecoration by lazy {
        GridSpaceDecoration(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                resources?.displayMetrics
            ).toInt(),
            false
        )
    }
    /**
     * One footer instance is placed in both concatenated adapters below.
     */
    private val pagingState by lazy { LoadStateFooterAdapter() }
    private val rowConcatAdapter by lazy { rowAdapter.withLoadStateFooter(pagingState) }
    private val gridConcatAdapter by lazy { gridAdapter.withLoadStateFooter(pagingState) }
    /**
     * Turning off isolateViewTypes makes getItemViewType return the child adapters' own view types
     * rather than remapped ones. The span lookup relies on this to match
     * LoadStateFooterAdapter.viewType.
     */
    private val gridLookupAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            gridAdapter,
            pagingState
        )
    }

    override fun createViewModel(): ShopViewModel =
        viewModels<ShopViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    override fun getLayoutId(): Int = R.layout.activity_jycatelist

    override fun onInitViews() {
        lifecycleScope.launch {
            // Only the first page is requested; any later page yields an empty result.
            viewModel.pagingFlow<Any>(pageSize = 20, hold = { range ->
                when (range) {
                    1 -> run {
                        // Page 1 queries the server with the current categoryId. A missing body
                        // gives null list, code and message to PagingJsonResult.
                        viewModel.server.goods_type_detail(range, categoryId)
                            .run {
                                PagingJsonResult<CateGoods.Goods>(
                                    body()?.data?.goods_list,
                                    body()?.code,
                                    body()?.message
                                )
                            }
                    }
                    else -> run {
                        // Code 200 with an empty list ends paging instead of reporting an error.
                        PagingJsonResult<CateGoods.Goods>(arrayListOf(), 200, "")
                    }
                }
            }).collect {
                rowAdapter.submitData(it)
            }
        }
        // This duplicate flow serves the grid. Both flows collect for the lifetime of
        // lifecycleScope, so page 1 is fetched once per adapter, whichever layout is shown.
        lifecycleScope.launch {
            viewModel.pagingFlow<Any>(pageSize = 20, hold = { range ->
                when (range) {
                    1 -> run {
                        viewModel.server.goods_type_detail(range, categoryId)
                            .run {
                                PagingJsonResult<CateGoods.Goods>(
                                    body()?.data?.goods_list,
                                    body()?.code,
                                    body()?.message
                                )
                            }
                    }
                    else -> run {
                        PagingJsonResult<CateGoods.Goods>(arrayListOf(), 200, "")
                    }
                }
            }).collect {
                gridAdapter.submitData(it)
            }
        }
    }

    override fun onInitListeners() {

        // With no extra, the keyword stays unset and categoryId stays empty.
        intent.getParcelableExtra<TradeIndex.Cate?>("bean").let {
            if (it != null) {

                binding.keyword = it.name
                categoryId = it.category_id

            }
        }
        binding.activity = this

        // Anything other than "row", including "column", selects the grid.
        val listType = SharedPrefs.getString("listType", "row")
        if (listType.equals("row")) {
            binding.recyclerView.apply lit@{
                adapter = rowConcatAdapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(rowDecoration)
            }
        } else {
            binding.recyclerView.apply lit@{
                adapter = gridConcatAdapter
                // Two spans in vertical orientation, since 1 is RecyclerView's vertical constant.
                layoutManager = GridLayoutManager(this@JyCateListActivity, 2, 1, false).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                        // Built with the same non-isolated config as gridLookupAdapter, so footer
                        // and banner view types stay recognisable.
                        private val concatAdapter = ConcatAdapter(
                            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                            gridAdapter,
                            pagingState
                        )

                        // Footer and banner rows take the full width, while goods take one span
                        // each. For example, goods fill two per row and a footer below them spans
                        // both columns.
                        override fun getSpanSize(position: Int): Int {
                            return if (arrayOf<Int>(
                                    LoadStateFooterAdapter.viewType,
                                    BannerHeaderAdapter.getViewType()
                                ).contains(
                                    concatAdapter.getItemViewType(position)
                                )
                            ) {
                                spanCount
                            } else {
                                1
                            }
                        }
                    }
                }
                addItemDecoration(gridDecoration)
            }
        }

        // The retry target is decided at click time from the stored layout.
        binding.emptyLayout.setOnClickListener { view ->
            onRetryClicked(this, view)
        }

        binding.fab.setOnClickListener { view ->
            onLayoutToggleClicked(this, view)
        }

        // The icon is picked from the stored layout type, matching the choice made in
        // onLayoutToggleClicked.
        binding.fab.setImageResource(if (listType.equals("row")) R.mipmap.shuxiang_ic else R.mipmap.hengxiang_ic)

    }

    /**
     * Reads the preference rather than the attached adapter. The two stay in step because the
     * toggle saves the new type before swapping adapters.
     */
    private fun onRetryClicked(activity: JyCateListActivity, view: View) {
        val listType = SharedPrefs.getString("listType", "row")
        if (listType.equals("row")) {
            activity.rowAdapter.retry()
        } else {
            activity.gridAdapter.retry()
        }
    }

    private fun onLayoutToggleClicked(activity: JyCateListActivity, view: View) {
        val listType = SharedPrefs.getString("listType", "row")
       // "row" flips to "column", and any other stored value flips to "row".
       val type = if (listType.equals("row")) "column" else "row"
        // Saved before the swap so that later reads in onRetryClicked see the new layout.
        SharedPrefs.put("listType", type)
        activity.binding.fab.setImageResource(
            if (type == "row") R.mipmap.shuxiang_ic else R.mipmap.hengxiang_ic
        )
        if (type == "row") {
            activity.binding.recyclerView.apply lit@{
                layoutManager = LinearLayoutManager(activity)
                // Both decorations are removed before one is added back, so repeated toggles never
                // stack spacing, whichever one was attached.
                removeItemDecoration(activity.rowDecoration)
                removeItemDecoration(activity.gridDecoration)
                addItemDecoration(activity.rowDecoration)
                adapter = activity.rowConcatAdapter
                // Asks the newly attached adapter to re-run a failed load, if it has one.
                activity.rowAdapter.retry()
            }
        } else {
            activity.binding.recyclerView.apply recycler@{
                removeItemDecoration(activity.rowDecoration)
                removeItemDecoration(activity.gridDecoration)
                addItemDecoration(activity.gridDecoration)
                // A fresh GridLayoutManager is built on each toggle to the grid, with the same two
                // spans and span rules as the initial setup.
                layoutManager = GridLayoutManager(activity, 2, 1, false).apply manager@{
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                        // Reuses the lazily built lookup adapter instead of creating a new
                        // ConcatAdapter on every toggle.
                        private val concatAdapter = activity.gridLookupAdapter

                        override fun getSpanSize(position: Int): Int {
                            return if (arrayOf<Int>(
                                    LoadStateFooterAdapter.viewType,
                                    BannerHeaderAdapter.getViewType()
                                ).contains(
                                    concatAdapter.getItemViewType(position)
                                )
                            ) {
                                spanCount
                            } else {
                                1
                            }
                        }
                    }
                }
                this@recycler.adapter = activity.gridConcatAdapter
                // Attaching the grid adapter comes after the layout manager and decoration are
                // set. Retry then re-runs any failed load of the grid data.
                activity.gridAdapter.retry()

            }

        }

    }


}
