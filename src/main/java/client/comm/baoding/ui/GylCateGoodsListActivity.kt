/*
 * Shows one category's goods in a RecyclerView that switches between a one-column list and a
 * two-column grid, and stores the chosen mode under the "listType" preference. loadGoods starts
 * two paging flows that request only page 1 with the spinner's sort code. One flow feeds the row
 * adapter and the other feeds the grid adapter, so both adapters hold data whichever is attached.
 * Callbacks on each adapter drive the shared empty layout and toggle button. The lateinit
 * shuDecoration is set in onInitListeners, so toggleLayout must not run before it.
 */
package client.comm.baoding.ui

import app.adapter2.GylGoodsAdapter
import app.adapter2.ShuxGoodsAdapter
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.cate.adapter.BannerHeaderAdapter
import app.base.ReceiverActivity
import client.comm.commlib.network.data.PagingJsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.adapter.LoadStateFooterAdapter
import app.databinding.GylCateGoodsListBinding
import decoration.DividerDecoration
import decoration.GridSpaceDecoration
import kotlinx.coroutines.launch
import app.storage.SharedPrefs
import app.viewmodel.ShopViewModel

class GylCateGoodsListActivity : ReceiverActivity<ShopViewModel, GylCateGoodsListBinding>() {

    /**
     * Sent to goods_sku_list each time page 1 is fetched. It is filled from the "cate_id" extra in
     * onInitListeners and stays empty if that extra is absent.
     */
    var cateId = ""
    /**
     * Attached only in row mode; toggleLayout removes it before adding it, so repeated toggles
     * never stack it.
     */
    private val rowDecoration by lazy { DividerDecoration(10) }
    /**
     * This single footer instance is shared by rowConcatAdapter, gridConcatAdapter and
     * gridSpanConcatAdapter.
     */
    private val stateAdapterFactory by lazy { LoadStateFooterAdapter() }
    /**
     * While loading with no items, the empty layout shows loading. After loading, an empty result
     * shows the empty state and hides the toggle button; otherwise the button shows and the empty
     * layout is hidden. A refresh error with no items shows the error state.
     */
    private val rowAdapter by lazy {
        GylGoodsAdapter(this, glideRequestManager).apply {
            setLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.loadingState
                }
            }
            setNotLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.emptyState
                    binding.addButton.visibility = View.GONE
                } else {
                    binding.addButton.visibility = View.VISIBLE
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
     * Has the same callbacks as rowAdapter, so both adapters write to the same emptyLayout and
     * addButton even though only one is attached.
     */
    private val gridAdapter by lazy {
        ShuxGoodsAdapter(this, glideRequestManager).apply {
            setLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.loadingState
                }
            }
            setNotLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.emptyState
                    binding.addButton.visibility = View.GONE
                } else {
                    binding.addButton.visibility = View.VISIBLE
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
    private val rowConcatAdapter by lazy { rowAdapter.withLoadStateFooter(stateAdapterFactory) }
    private val gridConcatAdapter by lazy { gridAdapter.withLoadStateFooter(stateAdapterFactory) }
    /**
     * Used only to look up view types for grid span sizes. With isolated view types off, the
     * footer keeps its own viewType, which getSpanSize compares against
     * LoadStateFooterAdapter.viewType.
     */
    private val gridSpanConcatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build(), gridAdapter, stateAdapterFactory
        )
    }
    /**
     * Built from 10dp in onInitListeners and swapped in and out by toggleLayout.
     */
    lateinit var shuDecoration: GridSpaceDecoration

    private fun loadGoods() {

        lifecycleScope.launch {
            // Page size 20; each emitted PagingData replaces the grid adapter's content.
            viewModel.pagingFlow(20) { page ->
                if (page != 1) {
                    PagingJsonResult(
                        arrayListOf(),
                        200,
                        ""
                    )
                } else {
                    // Maps the spinner position to a sort code: 1 gives "1", 2 gives "2", and 0 or
                    // any other position gives "0".
                    val sort = when (binding.sortSpinner.selectedItemPosition) {
                        1-> "1"
                        2-> "2"
                        else -> "0"
                    }
                    // body() is null when the response has no body; result, data, code and message
                    // then all pass on as null.
                    val result = viewModel.server.goods_sku_list(page, sort, cateId).body()
                    val listBean = result?.data
                    PagingJsonResult(listBean?.goods_list, result?.code, result?.message)
                }
            }.collect {
                gridAdapter.submitData(it)
            }
        }


        lifecycleScope.launch {
            // Repeats the grid loader for the row adapter, with the same page-1-only rule and the
            // same sort mapping.
            viewModel.pagingFlow(20) { page ->
                if (page != 1) {
                    PagingJsonResult(
                        arrayListOf(),
                        200,
                        ""
                    )
                } else {
                    val sort = when (binding.sortSpinner.selectedItemPosition) {
                        1-> "1"
                        2-> "2"
                        else -> "0"
                    }
                    val result = viewModel.server.goods_sku_list(page, sort, cateId).body()
                    val listBean = result?.data
                    PagingJsonResult(listBean?.goods_list, result?.code, result?.message)
                }
            }.collect {
                rowAdapter.submitData(it)
            }
        }
    }

    //刷新
    private fun refreshCurrentAdapter(view: View) {
        // Refreshes the adapter for the stored mode; any value starting with "row" counts as row,
        // and anything else counts as grid.
        if (SharedPrefs.getString(
                "listType",
                "row"
            )!!.startsWith("row")
        ) rowAdapter.refresh() else gridAdapter.refresh()
    }

    //布局切换
    private fun toggleLayout(view: View) {
        // Flips the stored mode: a row value becomes "column", and any other value becomes "row".
        val type = if (SharedPrefs.getString("listType", "row")!!.startsWith("row")) {
            "column"
        } else {
            "row"
        }
        SharedPrefs.put("listType", type)
        // Uses the same icon choice per mode as the initial setup in onInitListeners.
        binding.addButton.setImageResource(if ("row" == type) R.mipmap.shuxiang_ic else R.mipmap.hengxiang_ic)
        if ("row" == type) {
            val linearLayoutManager = LinearLayoutManager(this)
            binding.listView.layoutManager = linearLayoutManager
            // Both decorations are removed before one is added, so each mode ends up with exactly
            // one.
            binding.listView.removeItemDecoration(rowDecoration)
            binding.listView.removeItemDecoration(shuDecoration)
            binding.listView.addItemDecoration(rowDecoration)
            binding.listView.adapter = rowConcatAdapter
            // Refreshing reloads page 1 with the current spinner sort.
            rowAdapter.refresh()
        } else {
            // 创建 GridLayoutManager 并设置 SpanSizeLookup
            binding.listView.removeItemDecoration(rowDecoration)
            binding.listView.removeItemDecoration(shuDecoration)
            binding.listView.addItemDecoration(shuDecoration)
            binding.listView.adapter = gridConcatAdapter
            val spanCount = 2
            val gridLayoutManager = GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false)
            // Footer and banner-header types span the full width and goods take one span. Example:
            // with 5 goods, positions 0 to 4 get span 1 and the footer at position 5 gets span 2.
            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {

                //总的concatAdapter
                val concatAdapter = gridSpanConcatAdapter

                override fun getSpanSize(position: Int): Int {
                    return when (concatAdapter.getItemViewType(position)) {
                        LoadStateFooterAdapter.viewType, BannerHeaderAdapter.getViewType() -> gridLayoutManager.spanCount
                        else -> 1
                    }
                }
            })
            binding.listView.layoutManager = gridLayoutManager
            gridAdapter.refresh()
        }
    }

    override fun getLayoutId(): Int {
        // Layout whose binding provides listView, sortSpinner, emptyLayout, addButton, keyword and
        // activity.
        return R.layout.activity_gyl_cate_goodslist
    }

    override fun onInitViews() {
        loadGoods()
    }

    override fun onInitListeners() {
        // The optional title extra is bound as the keyword shown by the layout.
        intent.getStringExtra("title_name")?.run {
            binding.keyword = this
        }
        intent.getStringExtra("cate_id")?.run {
            cateId = this
        }
        binding.activity = this@GylCateGoodsListActivity

        // Read once here for the initial layout and icon; later code re-reads the preference,
        // because toggleLayout changes it.
        val currentType = SharedPrefs.getString("listType", "row")
        binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A new sort refreshes only the attached adapter; its page-1 loader reads the new
                // spinner position when it runs.
                if (SharedPrefs.getString(
                        "listType",
                        "row"
                    )!!.startsWith("row")
                ) rowAdapter.refresh() else gridAdapter.refresh()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Converts 10dp to pixels for the screen density, truncated by toInt; for example, 10 ×
        // 3.0 gives 30 px.
        shuDecoration = GridSpaceDecoration(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, this.resources?.displayMetrics
            ).toInt(), false
        )
        // Uses the same row/grid test as elsewhere: a value starting with "row" selects the list,
        // and anything else selects the grid.
        if (currentType!!.startsWith("row")) {
            binding.listView.run {
                adapter = rowConcatAdapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(rowDecoration)
            }
        } else {
            binding.listView.run {
                // 创建 GridLayoutManager 并设置 SpanSizeLookup
                val spanCount = 2
                val gridLayoutManager = GridLayoutManager(
                    this@GylCateGoodsListActivity, spanCount, GridLayoutManager.VERTICAL, false
                )
                gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {

                    //总的concatAdapter
                    val concatAdapter = ConcatAdapter(
                        ConcatAdapter.Config.Builder()
                            .setIsolateViewTypes(false)
                            .build(), gridAdapter, stateAdapterFactory
                    )

                    override fun getSpanSize(position: Int): Int {
                        return when (concatAdapter.getItemViewType(position)) {
                            LoadStateFooterAdapter.viewType, BannerHeaderAdapter.getViewType() -> gridLayoutManager.spanCount
                            else -> 1
                        }
                    }
                })

                // The grid manager is set before the adapter, which is the reverse of the row
                // branch; span lookup depends only on the concat adapter above.
                layoutManager = gridLayoutManager

                adapter = gridConcatAdapter
                addItemDecoration(shuDecoration)
            }
        }

        // Tapping the empty or error layout retries the adapter for the current mode.
        binding.emptyLayout.setOnClickListener {
            refreshCurrentAdapter(it)
        }
        binding.addButton.setOnClickListener {
            toggleLayout(it)
        }

        // Initial icon for the stored mode, matching the mapping toggleLayout applies after each
        // switch.
        binding.addButton.setImageResource(
            if (currentType.startsWith("row")) R.mipmap.shuxiang_ic else R.mipmap.hengxiang_ic
        )
    }

    override fun createViewModel(): ShopViewModel {
        // The viewModels delegate creates the model on first access, which is the return below,
        // using the application-scoped AndroidViewModelFactory.
        val model: ShopViewModel by viewModels {
            ViewModelProvider.AndroidViewModelFactory(application)
        }
        return model
    }
}
