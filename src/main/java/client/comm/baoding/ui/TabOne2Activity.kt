/*
 * Shows a paged list of goods for one category as either a one-column list or a two-column grid,
 * and keeps the chosen layout in SharedPrefs under "listType". loadGoods starts two paging flows
 * that fetch the same data, one feeding the row adapter and one the grid adapter, so either layout
 * has data when the toggle button swaps the attached adapter. Each adapter gets a load-state
 * footer, plus a banner header when the launching intent carries a non-empty "banner" list. While
 * the adapter has no items, the empty layout shows the loading, empty or error state. Tapping it,
 * or picking a sort option, refreshes whichever adapter the saved layout names. cateId and the
 * spinner position are read when page 1 is fetched, not when the flows are built.
 */
package client.comm.baoding.ui

import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.LoadStateFooterAdapter
import app.adapter2.CateGoodsAdapter
import app.adapter2.CateGoodsNewAdapter
import app.adapter2.TabListHeaderAdapter
import app.base.ReceiverActivity
import app.cate.adapter.BannerHeaderAdapter
import app.databinding.TabOne2Binding
import decoration.DividerDecoration
import decoration.GridSpaceDecoration
import app.storage.SharedPrefs
import app.viewmodel.ShopViewModel
import client.comm.baoding.api.bean.CateGoods.Goods as Goods_list
import client.comm.commlib.network.data.PagingJsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import kotlinx.coroutines.launch

class TabOne2Activity : ReceiverActivity<ShopViewModel, TabOne2Binding>() {

    /**
     * The paging callbacks drive the empty layout only while the list is empty, so loading or an
     * error never hides rows that are already shown. When a load ends with items, the toggle
     * button is shown and the empty layout hidden. When it ends with none, the empty state is
     * shown and the toggle is hidden.
     */
    private val rowAdapter by lazy {
        CateGoodsAdapter(this@TabOne2Activity, glideRequestManager).apply {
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
            setRefreshErrorCallback(object : (LoadState.Error) -> Unit {
                override fun invoke(state: LoadState.Error) {
                    if (itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                    }
                }
            })
        }
    }

    /**
     * Registers the same callbacks as rowAdapter, so the empty layout behaves the same in either
     * layout.
     */
    private val gridAdapter by lazy {
        CateGoodsNewAdapter(this@TabOne2Activity, glideRequestManager).apply {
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
            setRefreshErrorCallback(object : (LoadState.Error) -> Unit {
                override fun invoke(state: LoadState.Error) {
                    if (itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                    }
                }
            })
        }
    }

    private val rowDecoration by lazy { DividerDecoration(10) }

    /**
     * This field is assigned in initView before the toggle listener is set, and that listener
     * removes and re-adds it, so initView must run before the first toggle.
     */
    lateinit var shuDecoration: GridSpaceDecoration

    /**
     * Stays empty unless the intent has "cate_id". It is sent as the category in every page-1
     * request.
     */
    var cateId = ""

    /**
     * A single footer instance is shared by both concat adapters, which is possible because only
     * one of them is attached at a time.
     */
    private val dataSource by lazy { LoadStateFooterAdapter() }

    /**
     * A single banner header is shared by both layouts. It is built from the intent's "banner"
     * list.
     */
    private val bannerHolder by lazy {
        TabListHeaderAdapter(
            glideRequestManager,
            this@TabOne2Activity,
            intent.getParcelableArrayListExtra("banner")
        )
    }

    /**
     * The elvis is applied before the comparison. An absent extra gives null, then 0, then false,
     * and a list of three gives true.
     */
    private val hasBanner get() = intent.getParcelableArrayListExtra<Parcelable>("banner")?.size ?: 0 > 0

    /**
     * Because the value is lazy, the header-or-footer choice is made once, on first access, and is
     * reused on every later toggle.
     */
    private val rowConcatAdapter by lazy {
        if (hasBanner) rowAdapter.withLoadStateHeaderAndFooter(bannerHolder, dataSource)
        else rowAdapter.withLoadStateFooter(dataSource)
    }

    private val gridConcatAdapter by lazy {
        if (hasBanner) gridAdapter.withLoadStateHeaderAndFooter(bannerHolder, dataSource)
        else gridAdapter.withLoadStateFooter(dataSource)
    }

    // Only looks up view types by position, for the grid's span sizes after a toggle.
    private val gridSpanLookupAdapter by lazy {
        // Turning off view-type isolation makes getItemViewType return each child's own view type,
        // so it can be compared with the footer and banner types. With isolation on, ConcatAdapter
        // would remap them.
        ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            bannerHolder, gridAdapter, dataSource)
    }

    override fun getLayoutId(): Int = R.layout.activity_tabone2_new

    /**
     * Resolves the lazy viewModels delegate at once through the application-scoped factory.
     */
    override fun createViewModel(): ShopViewModel =
        viewModels<ShopViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value

    override fun onInitViews() {
        //加载支持分页的列表数据
        loadGoods()
    }

    override fun onInitListeners() {
        initData()
        initView()
    }

    private fun initData() {
        // The title becomes the binding's keyword. The sort spinner is made visible only when
        // cate_id is exactly "25".
        intent.getStringExtra("title_name")?.let {
            binding.keyword = it
        }
        intent.getStringExtra("cate_id")?.let {
            cateId = it
            if (it == "25") {
                binding.sortSpinner.visibility = View.VISIBLE
            }
        }
        binding.activity = this@TabOne2Activity
    }

    private fun initView() {
        // Read once here to choose the starting layout. The listeners below read the preference
        // again, so they follow later toggles.
        var listType = SharedPrefs.getString("listType", "row")!!
        val banners = intent.getParcelableArrayListExtra<Parcelable>("banner")
        binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The refresh fetches page 1 again, and that fetch reads the spinner's new
                // position as the sort type.
                if (SharedPrefs.getString("listType", "row")!!.contains("row")) {
                    rowAdapter.refresh()
                } else {
                    gridAdapter.refresh()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        //网格布局
        var spaceDecoration = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            resources?.displayMetrics
        ).toInt()

        // The second argument is true only when banners is non-empty, with the same precedence as
        // hasBanner.
        shuDecoration = GridSpaceDecoration(spaceDecoration, banners?.size ?: 0 > 0)

        if (listType.contains("row")) {
            binding.listView.apply {
                //给列表设置一个适配器
                adapter = rowConcatAdapter
                //给列表设置一个线性布局管理器
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(rowDecoration)
            }
        } else {
            binding.listView.apply {

                // With a banner, the span lookup uses its own non-isolated ConcatAdapter over the
                // same children in the same order, so positions match the attached adapter. Banner
                // and footer rows span both columns, and each goods item takes one. Position 0,
                // the banner, gets span 2.
                if (banners?.size ?: 0 > 0) {
                    adapter = gridConcatAdapter
                    layoutManager = GridLayoutManager(
                        this@TabOne2Activity,
                        2,
                        GridLayoutManager.VERTICAL,
                        false
                    ).apply {
                        val config = ConcatAdapter.Config.Builder()
                            .setIsolateViewTypes(false).build()
                        val adapter = ConcatAdapter(
                            config,
                            bannerHolder,
                            gridAdapter,
                            dataSource
                        )
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return when (adapter.getItemViewType(position)) {
                                    LoadStateFooterAdapter.viewType, BannerHeaderAdapter.getViewType() -> spanCount
                                    else -> 1
                                }
                            }
                        }
                    }
                } else {
                    // Without a banner, the lookup adapter leaves out bannerHolder so that
                    // positions line up with gridConcatAdapter, which was built without a header.
                    layoutManager = GridLayoutManager(
                        this@TabOne2Activity,
                        2,
                        GridLayoutManager.VERTICAL,
                        false
                    ).apply {
                        val config = ConcatAdapter.Config.Builder()
                            .setIsolateViewTypes(false).build()
                        val adapter = ConcatAdapter(
                            config,
                            gridAdapter,
                            dataSource
                        )
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return when (adapter.getItemViewType(position)) {
                                    LoadStateFooterAdapter.viewType, BannerHeaderAdapter.getViewType() -> spanCount
                                    else -> 1
                                }
                            }
                        }
                    }
                    adapter = gridConcatAdapter
                }

                addItemDecoration(shuDecoration)

            }
        }
        // Retries by refreshing the adapter for the saved layout.
        binding.emptyLayout.setOnClickListener {
            if (SharedPrefs.getString("listType", "row")!!.contains("row")) {
                rowAdapter.refresh()
            } else {
                gridAdapter.refresh()
            }
        }
        binding.addButton.setOnClickListener {
            // Flips the saved value: anything containing "row" becomes "column", and anything else
            // becomes "row".
            var listType = if (SharedPrefs.getString(
                    "listType",
                    "row"
                )!!.contains("row")
            ) "column" else "row"
            SharedPrefs.put("listType", listType)
            binding.addButton.setImageResource(
                if (listType == "row") R.mipmap.shuxiang_ic else R.mipmap.hengxiang_ic
            )
            if (listType == "row") {

                // Both decorations are removed before one is added back, so repeated toggles never
                // stack duplicate spacing.
                binding.listView.layoutManager = LinearLayoutManager(this@TabOne2Activity)
                binding.listView.removeItemDecoration(rowDecoration)
                binding.listView.removeItemDecoration(shuDecoration)
                binding.listView.addItemDecoration(rowDecoration)
                binding.listView.adapter = rowConcatAdapter
                // Reloads from page 1 so the newly attached list shows fresh data with the current
                // sort.
                rowAdapter.refresh()
            } else {
                binding.listView.removeItemDecoration(rowDecoration)
                binding.listView.removeItemDecoration(shuDecoration)
                binding.listView.addItemDecoration(shuDecoration)
                binding.listView.adapter = gridConcatAdapter
                binding.listView.apply {
                    layoutManager = GridLayoutManager(
                        this@TabOne2Activity,
                        2,
                        GridLayoutManager.VERTICAL,
                        false
                    ).apply {
                        // Reuses the lazily built lookup adapter instead of creating a new
                        // ConcatAdapter on each toggle.
                        val adapter = gridSpanLookupAdapter
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                return when (adapter.getItemViewType(position)) {
                                    LoadStateFooterAdapter.viewType, BannerHeaderAdapter.getViewType() -> spanCount
                                    else -> 1
                                }
                            }
                        }
                    }
                }
                gridAdapter.refresh()
            }
        }
        // Sets the starting icon from the layout read at the top of initView.
        binding.addButton.setImageResource(
            if (listType.contains("row")) R.mipmap.shuxiang_ic else R.mipmap.hengxiang_ic
        )
    }

    /**
     * 获取商品列表
     */
    private fun loadGoods() {
        // Each adapter gets its own flow and coroutine, because a PagingData stream is submitted
        // to a single adapter. Both coroutines run in lifecycleScope and stop with the activity.
        lifecycleScope.launch {
            viewModel.pagingFlow(20) {
                // Every page after the first returns an empty list with code 200, so all goods
                // come from the page-1 request.
                if (it != 1) {
                    PagingJsonResult(
                        ArrayList<Goods_list>(),
                        200,
                        ""
                    )
                } else {
                    var sortType = "0"
                    // Maps spinner position to the sort parameter: 1 gives "1", 2 gives "2", and
                    // any other position gives "0". For example, position 2 sends "2".
                    when (binding.sortSpinner.selectedItemPosition) {
                        1 -> {
                            sortType = "1"
                        }
                        2 -> {
                            sortType = "2"
                        }
                        else -> {
                            sortType = "0"
                        }
                    }

                    // If the response body is null, the list, code and message are all passed to
                    // PagingJsonResult as null.
                    val result = viewModel.server.goods_type_detail(it, cateId, sortType)
                    val data = result.body()?.data
                    PagingJsonResult(
                        data?.goods_list,
                        result.body()?.code,
                        result.body()?.message
                    )
                }

            }.collect {
                // collect receives a new PagingData after each refresh, and submitData replaces
                // the grid's current data with it.
                gridAdapter.submitData(it)
            }
        }
        // Duplicates the flow above but feeds rowAdapter, so the list layout loads independently
        // of the grid.
        lifecycleScope.launch {
            viewModel.pagingFlow(20) {
                if (it != 1) {
                    PagingJsonResult(
                        ArrayList<Goods_list>(),
                        200,
                        ""
                    )
                } else {
                    var sortType = "0"
                    when (binding.sortSpinner.selectedItemPosition) {
                        1 -> {
                            sortType = "1"
                        }
                        2 -> {
                            sortType = "2"
                        }
                        else -> {
                            sortType = "0"
                        }
                    }

                    val result = viewModel.server.goods_type_detail(it, cateId, sortType)
                    val data = result.body()?.data
                    PagingJsonResult(
                        data?.goods_list,
                        result.body()?.code,
                        result.body()?.message
                    )
                }

            }.collect {
                rowAdapter.submitData(it)
            }
        }
    }
}
