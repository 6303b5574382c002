/*
 * Shows a paged goods list from goods_sku_list as either a one-column list or a two-column grid,
 * with a category header above and a load-state footer below. Two paging streams are collected
 * side by side, one feeding the row adapter and one the grid adapter. Both fetch only page 1,
 * filtered by the spinner's position, and post the response into the view model's result so that
 * the header can be rebuilt. The "listType" preference decides which adapter is attached and
 * refreshed: onInitListeners sets up the first layout, and the toggle button later swaps the
 * layout manager, decoration and adapter.
 */
package client.comm.baoding.ui

import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.LoadStateFooterAdapter
import app.adapter2.GylGoodsAdapter
import app.adapter2.ShuxGoodsAdapter
import app.base.ReceiverActivity
import app.cate.adapter.CateHeaderAdapter
import app.databinding.GylGoodsListActivityBinding
import decoration.DividerDecoration
import decoration.GridSpaceDecoration
import app.storage.SharedPrefs
import app.viewmodel.StatusViewModel2
import client.comm.commlib.network.data.PagingJsonResult
import client.comm.commlib.widget.EmptyLayout
import com.google.gson.Gson
import com.weltario.xipinpuzi.R
import kotlinx.coroutines.launch

class GylGoodsListActivity : ReceiverActivity<StatusViewModel2, GylGoodsListActivityBinding>() {

    /**
     * Gets the StatusViewModel2 from this activity's view model store through an
     * AndroidViewModelFactory, so the same instance is reused while that store lives.
     */
    override fun createViewModel() = ViewModelLazy(StatusViewModel2::class, { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) },
        { defaultViewModelCreationExtras }).value

    override fun getLayoutId(): Int = R.layout.activity_gyl_goodslist

    private var cateId = ""

    private fun onRefreshClick(view: View) {
        // Any stored value containing "row", including the default when nothing is stored, counts
        // as the list layout; only the adapter that is currently attached is refreshed.
        if (SharedPrefs.getString("listType", "row")!!.contains("row")) {
            rowAdapter.refresh()
        } else {
            gridAdapter.refresh()
        }
    }

    private fun onLayoutToggleClick(view: View) {
        // Flips the preference: a value containing "row" becomes "column", and any other value
        // becomes "row".
        val listType =
            if (SharedPrefs.getString("listType", "row")!!.contains("row")) "column" else "row"
        SharedPrefs.put("listType", listType)
        binding.fab.setImageResource(if (listType == "row") R.mipmap.shuxiang_ic else R.mipmap.hengxiang_ic)
        if (listType == "row") {
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(this)
            // Both decorations are removed before one is added, so repeated toggles never stack a
            // second divider or spacing.
            recyclerView.removeItemDecoration(rowDecoration)
            recyclerView.removeItemDecoration(gridDecoration)
            recyclerView.addItemDecoration(rowDecoration)
            binding.recyclerView.adapter = rowConcatAdapter
            // Each adapter has its own paging stream, so the adapter just attached is refreshed to
            // reload page 1 with the current spinner filter.
            rowAdapter.refresh()
        } else {
            binding.recyclerView.removeItemDecoration(rowDecoration)
            binding.recyclerView.removeItemDecoration(gridDecoration)
            binding.recyclerView.addItemDecoration(gridDecoration)
            binding.recyclerView.adapter = gridConcatAdapter
            val recyclerView = binding.recyclerView
            val gridLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            // Header and footer rows take the full width of the grid
            val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // setIsolateViewTypes(false) on this adapter keeps the child adapters' own view
                // types, so they can be matched against the header and footer constants below.
                private val concatAdapter = gridSpanLookupAdapter

                override fun getSpanSize(position: Int): Int {
                    // With two spans, a header or footer position returns 2 and fills its row,
                    // while each goods item returns 1, so two items share a row.
                    return when (concatAdapter.getItemViewType(position)) {
                        in listOf(LoadStateFooterAdapter.viewType,
                            CateHeaderAdapter.headerViewType) -> {
                            gridLayoutManager.spanCount
                        }

                        else -> 1
                    }
                }
            }
            gridLayoutManager.spanSizeLookup = spanSizeLookup
            recyclerView.layoutManager = gridLayoutManager
            gridAdapter.refresh()
        }
    }

    private fun observeGoods() {
        lifecycleScope.launch {
            viewModel.pagingFlow(20) {
                // Only the first page is requested; later pages come back empty
                it.takeIf { it == 1 }?.let {
                    // Spinner position 1 or 2 is sent as "1" or "2"; position 0 or any other
                    // position is sent as "0".
                    val m =
                        when (binding.spinner.selectedItemPosition) {
                            1 -> "1"
                            2 -> "2"
                            else -> "0"
                        }
                    val response = viewModel.server.goods_sku_list(it, m)
                    // When body() is null, the null-safe chain below yields a PagingJsonResult
                    // whose list, code and message are all null.
                    val jsonResult = response.body()
                    val gson = Gson()
                    // Publish the result again only when the category list has changed
                    if (viewModel.getResult().value != null) {
                        // The two category lists are compared through their Gson JSON strings:
                        // equal lists give identical strings, so nothing is posted and the header
                        // observer does not redraw.
                        val goodsJson = gson.toJson(viewModel.getResult().value?.data?.category_list)
                        val otherGoodsJson = gson.toJson(jsonResult?.data?.category_list)
                        if (goodsJson != otherGoodsJson) {
                            // postValue hands the response to the observer registered in
                            // onInitViews.
                            viewModel.getResult().postValue(jsonResult)
                        }
                    } else {
                        viewModel.getResult().postValue(jsonResult)
                    }
                    PagingJsonResult(jsonResult?.data?.goods_list,
                        jsonResult?.code,
                        jsonResult?.message)
                } ?: PagingJsonResult(arrayListOf(), 200, "")
            }.collect { gridAdapter.submitData(it) }
        }.also {
            // This repeats the same fetch for the row adapter, so the first load issues two
            // requests, one per stream.
            lifecycleScope.launch {
                viewModel.pagingFlow(20) {
                    it.takeIf { it == 1 }?.let {
                        val m =
                            when (binding.spinner.selectedItemPosition) {
                                1 -> "1"
                                2 -> "2"
                                else -> "0"
                            }
                        val response = viewModel.server.goods_sku_list(it, m)
                        val jsonResult = response.body()
                        val gson = Gson()
                        // Both streams post into the same result, so this comparison also stops a
                        // matching second response from rebuilding the header.
                        if (viewModel.getResult().value != null) {
                            val goodsJson = gson.toJson(viewModel.getResult().value?.data?.category_list)
                            val otherGoodsJson = gson.toJson(jsonResult?.data?.category_list)
                            if (goodsJson != otherGoodsJson) {
                                viewModel.getResult().postValue(jsonResult)
                            }
                        } else {
                            viewModel.getResult().postValue(jsonResult)
                        }
                        PagingJsonResult(jsonResult?.data?.goods_list,
                            jsonResult?.code,
                            jsonResult?.message)
                    } ?: PagingJsonResult(arrayListOf(), 200, "")
                }.collect { rowAdapter.submitData(it) }
            }
        }
    }

    override fun onInitViews() {
        observeGoods()
        // On success the header adapter gets the whole data object and redraws every item; a
        // failed or null result leaves the current header as it is.
        viewModel.getResult().observe(this) {
            if (it?.isSuccess == true) {
                cateGoodsAdapter.setCateGoods(it.data)
                cateGoodsAdapter.notifyDataSetChanged()
            }
        }
    }

    private val rowAdapter by lazy {
        GylGoodsAdapter(this, glideRequestManager).apply {
            // While a load runs with no items on screen, the empty layout shows its loading state.
            setLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.loadingState
                }
            }
            setNotLoadingCallback {
                // When loading ends with no items, the empty state is shown and the layout toggle
                // is hidden; otherwise the toggle appears and the empty layout is hidden.
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.emptyState
                    binding.fab.visibility = View.GONE
                } else {
                    binding.fab.visibility = View.VISIBLE
                    binding.emptyLayout.visibility = View.GONE
                }
            }
            setRefreshErrorCallback {
                // A refresh error shows the error state only when there is nothing to display;
                // existing items stay visible.
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
    }

    private val gridAdapter by lazy {
        // Carries the same state callbacks as rowAdapter, so the empty layout behaves the same in
        // both layouts.
        ShuxGoodsAdapter(this, glideRequestManager).apply {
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

    private val rowDecoration by lazy { DividerDecoration(10) }

    private val gridDecoration by lazy {
        // Converts 10dp to pixels using the display density; for example, at density 3.0 this
        // gives 30px.
        GridSpaceDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            10f,
            resources?.displayMetrics).toInt(),
            true)
    }

    /**
     * One footer instance is shared by both concat adapters; only one of them is attached at a
     * time.
     */
    private val loadStateHolder by lazy { LoadStateFooterAdapter() }

    private val rowConcatAdapter by lazy {
        // The same cateGoodsAdapter header instance also appears in gridConcatAdapter and
        // gridSpanLookupAdapter.
        rowAdapter.withLoadStateHeaderAndFooter(cateGoodsAdapter, loadStateHolder)
    }

    private val gridConcatAdapter by lazy {
        gridAdapter.withLoadStateHeaderAndFooter(cateGoodsAdapter, loadStateHolder)
    }

    private val gridSpanLookupAdapter by lazy {
        // This adapter is never set on the RecyclerView; it exists only so the span lookup can
        // resolve view types by position.
        ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            cateGoodsAdapter, gridAdapter, loadStateHolder)
    }

    private val cateGoodsAdapter by lazy { CateHeaderAdapter(glideRequestManager, this) }

    override fun onInitListeners() {
        // Both extras are optional; when one is absent, the current value is kept.
        intent.getStringExtra("title_name")?.let {
            binding.keyword = it
        }
        intent.getStringExtra("cate_id")?.let {
            cateId = it
        }
        // Exposes the activity to the layout's data-binding expressions.
        binding.activity = this
        // Read once to choose the initial layout and icon; later changes go through
        // onLayoutToggleClick.
        val listType = SharedPrefs.getString("listType", "row")!!
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // A new filter takes effect through a refresh, because the fetch lambda reads the
                // spinner position on each page-1 load.
                if (SharedPrefs.getString("listType", "row")!!.contains("row")) {
                    rowAdapter.refresh()
                } else {
                    gridAdapter.refresh()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        if (listType.contains("row")) {
            val recyclerView = binding.recyclerView
            recyclerView.adapter = rowConcatAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(rowDecoration)
        } else {
            val recyclerView = binding.recyclerView
            // On first setup no decoration exists yet, so a single add is enough here.
            recyclerView.addItemDecoration(gridDecoration)
            val gridLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            // Header and footer rows take the full width of the grid
            val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                private val concatAdapter = gridSpanLookupAdapter

                override fun getSpanSize(position: Int): Int {
                    return when (concatAdapter.getItemViewType(position)) {
                        in listOf(LoadStateFooterAdapter.viewType,
                            CateHeaderAdapter.headerViewType) -> {
                            gridLayoutManager.spanCount
                        }

                        else -> 1
                    }
                }
            }
            gridLayoutManager.spanSizeLookup = spanSizeLookup
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = gridConcatAdapter
        }
        // Tapping the empty layout retries the load for whichever layout is current.
        binding.emptyLayout.setOnClickListener(this::onRefreshClick)
        binding.fab.setOnClickListener(this::onLayoutToggleClick)
        // The icon follows the same "row" test as the layout; shuxiang_ic is shown when the list
        // layout is active.
        binding.fab.setImageResource(if (listType.contains("row")) R.mipmap.shuxiang_ic else R.mipmap.hengxiang_ic)
    }
}
