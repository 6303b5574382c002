/*
 * Shows keyword search results as a paged list that switches between a one-column goods layout and
 * a two-column store layout. Two lifecycle coroutines collect the same search query, one into each
 * paging adapter. The stored "listType" preference decides which adapter is attached and
 * refreshed. switchTab turns a tab tap into a sort code in selectedCount. Observing that code
 * updates the four sort icons and calls refreshList, whose reload reads quantity and selectedCount
 * to build the sort flags sent to searchRet. Both adapters share one load-state footer and one
 * empty layout.
 */
package client.comm.baoding.ui

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.SearchResultAdapter
import app.adapter2.SearchResultShuxAdapter
import app.base.ReceiverActivity
import app.cate.adapter.BannerHeaderAdapter
import app.adapter.LoadStateFooterAdapter
import app.databinding.SearchRetBinding
import app.storage.SharedPrefs
import app.viewmodel.CartSummaryViewModel
import client.comm.commlib.network.data.PagingJsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import kotlinx.coroutines.launch
import decoration.DividerDecoration
import decoration.GridSpaceDecoration
import app.util.ToastUtil

/**
 * Uses viewModel, binding and glideRequestManager from ReceiverActivity; the search is seeded from
 * the intent extras "word" and "isAixin".
 */
class SearchRetActivity : ReceiverActivity<CartSummaryViewModel, SearchRetBinding>() {
    /**
     * The empty layout only covers an adapter with no rows: it shows loading or error while
     * nothing is loaded, and after a load it shows the empty state or hides itself once rows
     * exist.
     */
    private val goodsAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter(this, glideRequestManager).apply {
            setLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.loadingState
                }
            }
            // Runs when loading stops: with zero items the empty placeholder stays visible,
            // otherwise the layout is hidden so the list shows through.
            setNotLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.emptyState
                } else {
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
     * Follows the same empty-layout rules as goodsAdapter, but feeds the two-column layout; its
     * callbacks fire whichever adapter is on screen.
     */
    private val storeAdapter: SearchResultShuxAdapter by lazy {
        SearchResultShuxAdapter(this, glideRequestManager).apply {
            setLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.loadingState
                }
            }
            setNotLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.emptyState
                } else {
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
     * One footer instance is placed in both concat adapters, so its loadState has to be driven by
     * whichever list is currently showing.
     */
    private val itemTypes: LoadStateFooterAdapter by lazy { LoadStateFooterAdapter() }

    private val goodsConcat: ConcatAdapter by lazy {
        // Registered when goodsConcat is first used; the listType check keeps the hidden goods
        // list's append state from overwriting the footer while the store list is showing.
        goodsAdapter.addLoadStateListener {
            if (SharedPrefs.getString("listType", "row")!!.contains("row")) itemTypes.loadState = it.append
        }
        ConcatAdapter(goodsAdapter, itemTypes)
    }

    private val storeConcat: ConcatAdapter by lazy {
        // Mirror of the goods listener: it only forwards append state while listType does not
        // contain "row".
        storeAdapter.addLoadStateListener {
            if (!SharedPrefs.getString("listType", "row")!!.contains("row")) itemTypes.loadState = it.append
        }
        ConcatAdapter(storeAdapter, itemTypes)
    }

    /**
     * With setIsolateViewTypes(false) the child view types are passed through unchanged, so a span
     * lookup can compare getItemViewType results directly with LoadStateFooterAdapter.viewType.
     */
    private val storeTypesConcat: ConcatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            storeAdapter,
            itemTypes
        )
    }


    private val popupWindow: PopupWindow by lazy {
        // PopupWindow takes this width in pixels, not dp, so the popup's physical size varies with
        // screen density.
        val width = 400
        val popupWindow = PopupWindow(
            width, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {

            // Each option writes its label into viewModel.title and then closes the popup.
            val inflate = LayoutInflater.from(this@SearchRetActivity).inflate(R.layout.layout_search_popu, null)
            inflate.findViewById<View>(R.id.goodsType)!!.setOnClickListener {
                viewModel.title.value = "商品"
                dismiss()
            }
            inflate.findViewById<View>(R.id.storeType)!!.setOnClickListener {
                viewModel.title.value = "商店"
                dismiss()
            }
            // Lets a touch outside the popup dismiss it.
            isOutsideTouchable = true
            contentView = inflate
        }
        popupWindow
    }

    fun switchTab(i: Int) {
        // The checks below compare against the previously selected tab. The new one is stored
        // before selectedCount changes, because that change starts the reload which reads it.
        val previous = viewModel.quantity.value
        viewModel.quantity.value = i
         when (i) {
            // Tab 0 clears the sort: selectedCount 0 deselects all four icons, and the reload
            // sends empty sort flags.
            0 -> viewModel.selectedCount.value = 0
            1 -> {
                if (previous == 1) {
                    // Re-tapping tab 1 toggles between codes 1 and 2; coming from another tab
                    // always starts at 1. Example: quantity was 1 and selectedCount 1, so the tap
                    // sets 2.
                    viewModel.selectedCount.value = if (viewModel.selectedCount.value == 1) 2 else 1
                }else{
                    viewModel.selectedCount.value = 1
                }
            }

            2 -> {
                if (previous == 2) {
                    // Tab 2 uses codes 3 and 4: the first tap sets 3, and each repeat tap swaps 3
                    // and 4, e.g. 3 becomes 4.
                    viewModel.selectedCount.value = if (viewModel.selectedCount.value == 4) 3 else 4
                } else {
                    viewModel.selectedCount.value = 3
                }
            }
        }
    }

    private val gridDecoration: DividerDecoration by lazy {
        // Used only in the linear ("row") layout; toggleListType swaps it with rowDecoration.
        DividerDecoration(10)
    }
    private val rowDecoration: GridSpaceDecoration by lazy {
        // Spacing of 10dp converted to whole pixels for the current density, used only in the
        // two-column layout.
        GridSpaceDecoration(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, resources?.displayMetrics
            ).toInt(), false
        )
    }
    private fun toggleListType(view: View) {
        val listType = SharedPrefs.getString("listType", "row")!!
        // Any stored value containing "row" counts as row, so the toggle flips row to "column" and
        // everything else back to "row".
        val newListType = if (listType.contains("row")) "column" else "row"
        SharedPrefs.put("listType", newListType)
        binding.listTypeImg.setImageResource(if (newListType == "row") R.mipmap.shuxiang_ic else R.mipmap.hengxiang_ic)
        if (newListType == "row") {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            // The old decoration is removed before the new one is added, so repeated toggles do
            // not stack spacing from both decorations.
            binding.recyclerView.removeItemDecoration(rowDecoration)
            binding.recyclerView.addItemDecoration(gridDecoration)
            binding.recyclerView.adapter = goodsConcat
            // Refreshing after the swap reloads the newly attached adapter with the current
            // keyword and sort codes.
            goodsAdapter.refresh()
        } else {
            // Two columns. Footer and header view types span spanCount columns and every other item
            // spans one.
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2, 1, false).apply {
                val concatAdapter = storeTypesConcat
                // footer and header rows span the full width
                setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Footer and banner-header types take all spanCount columns, so they fill
                        // a full row; every result item takes one of the two columns.
                        return if (arrayOf(
                                LoadStateFooterAdapter.viewType,
                                BannerHeaderAdapter.getViewType()
                            ).contains(concatAdapter.getItemViewType(position))
                        ) spanCount else 1

                    }
                })
            }

            binding.recyclerView.removeItemDecoration(gridDecoration)
            binding.recyclerView.addItemDecoration(rowDecoration)
            binding.recyclerView.adapter = storeConcat
            storeAdapter.refresh()
        }


    }

    override fun getLayoutId(): Int {
       return R.layout.activity_searchret
    }


    /**
     * Resolves the lazy viewModels delegate straight away, giving an activity-scoped instance
     * created through AndroidViewModelFactory.
     */
    override fun createViewModel(): CartSummaryViewModel {
        return viewModels<CartSummaryViewModel> {
            ViewModelProvider.AndroidViewModelFactory(application)
        }.value
    }

    override fun onInitListeners() {
        intent.getStringExtra("word")?.let {
            viewModel.keyword.value = it
        }
        // When the "isAixin" extra is true, countText becomes "1", and that value is passed as the
        // last argument of every searchRet call.
        if(intent.getBooleanExtra("isAixin",false)){
           viewModel.countText.value = "1"
        }
        // The lifecycle owner lets data-binding expressions observe viewModel values, and the
        // binding gets the activity and viewModel as layout variables.
        binding.lifecycleOwner = this
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        val listType = SharedPrefs.getString("listType", "row")!!
        binding.listTypeImg.setImageResource(if (listType.contains("row")) R.mipmap.shuxiang_ic else R.mipmap.hengxiang_ic)

// 设置初始布局
        if (listType.contains("row")) {
            // Sets up the same layout as toggleListType for the stored type, but calls no refresh
            // here; reloads come from the selectedCount observer or the paging collection.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.addItemDecoration(gridDecoration)
            binding.recyclerView.adapter = goodsConcat
        } else {
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2, 1, false).apply {
                val concatAdapter = storeTypesConcat
                setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (arrayOf(
                                LoadStateFooterAdapter.viewType,
                                BannerHeaderAdapter.getViewType()
                            ).contains(concatAdapter.getItemViewType(position))
                        ) spanCount else 1

                    }
                })
            }
            binding.recyclerView.addItemDecoration(rowDecoration)
            binding.recyclerView.adapter = storeConcat
        }

        // The list type can only be changed after setup, through this icon.
        binding.listTypeImg.setOnClickListener {
            toggleListType(it)
        }

    }

    fun showType(v: View) {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        } else {
            // Anchors the popup directly below the tapped view with no offset; a second tap while
            // it is open closes it.
            popupWindow.showAsDropDown(v, 0, 0)
        }
    }

    override fun onInitObservers() {
        // Codes 1 to 4 select exactly one matching icon, and 0 clears all four; any other value
        // leaves the icons unchanged.
        viewModel.selectedCount.observe(this) {
            if (it != null) {
                when (it) {
                    0 -> {
                        binding.imgOne.isSelected = false
                        binding.imgTwo.isSelected = false
                        binding.imgThree.isSelected = false
                        binding.imgFour.isSelected = false
                    }

                    1 -> {
                        binding.imgOne.isSelected = true
                        binding.imgTwo.isSelected = false
                        binding.imgThree.isSelected = false
                        binding.imgFour.isSelected = false
                    }

                    2 -> {
                        binding.imgOne.isSelected = false
                        binding.imgTwo.isSelected = true
                        binding.imgThree.isSelected = false
                        binding.imgFour.isSelected = false
                    }

                    3 -> {
                        binding.imgOne.isSelected = false
                        binding.imgTwo.isSelected = false
                        binding.imgThree.isSelected = true
                        binding.imgFour.isSelected = false

                    }

                    4 -> {
                        binding.imgOne.isSelected = false
                        binding.imgTwo.isSelected = false
                        binding.imgThree.isSelected = false
                        binding.imgFour.isSelected = true

                    }
                }
            }
            // Called on every emission, null included, so each sort change reloads the visible
            // list.
            refreshList()
        }

        initPagingFlows()
    }

    fun refreshList() {
        // With no keyword no request is made; a toast asks for input instead, which also keeps
        // keyword.value!! in the loaders from being reached through this path.
        if(viewModel.keyword.value.isNullOrEmpty()){
            ToastUtil.show("请输入关键字")
            return
        }
        val listType = SharedPrefs.getString("listType", "row")!!
        // Only the adapter attached for the current listType is refreshed; the hidden one keeps
        // its old pages until it is shown again.
        if (listType.contains("row")) {
            goodsAdapter.refresh()
        } else {
            storeAdapter.refresh()
        }
    }

    private fun initPagingFlows() {
        SharedPrefs.getString("listType", "row")
        lifecycleScope.launch {
            // The loader runs for each page request, so quantity and selectedCount are read at
            // load time rather than when the flow is built.
            viewModel.pagingFlow(20) { page ->
                val zhuanxiaohua = viewModel.quantity.value
                val xiaoliang = viewModel.selectedCount.value
                var isxiao = ""
                var isShux = ""
                // quantity 1 sends isxiao "0" for code 1 and "1" otherwise; quantity 2 sends
                // isShux "0" for code 3 and "1" otherwise; any other tab sends both empty.
                when (zhuanxiaohua) {
                    1 -> {
                        isxiao = when (xiaoliang) {
                            1 -> {
                                "0"
                            }

                            else -> {
                                "1"
                            }
                        }

                    }

                    2 -> {
                        isxiao = ""
                        isShux = when (xiaoliang) {
                            3 -> {
                                "0"
                            }

                            else -> {
                                "1"
                            }
                        }
                    }


                }
                // If body() is null, the safe calls build a PagingJsonResult from null data, code
                // and message rather than throwing.
                val result = viewModel.server.searchRet(
                    page, viewModel.keyword.value!!, isxiao, isShux, viewModel.countText.value
                ).body()
                PagingJsonResult(result?.data?.goods_list, result?.code, result?.message)
            }.collect { pagingData ->
                storeAdapter.submitData(pagingData)
            }
        }
        // Same query as the first coroutine, but its pages go to goodsAdapter for the row layout;
        // both collections live until lifecycleScope is cancelled.
        lifecycleScope.launch {
            viewModel.pagingFlow(20) { page ->
                val zhuanxiaohua = viewModel.quantity.value
                val xiaoliang = viewModel.selectedCount.value
                var isxiao = ""
                var isShux = ""
                when (zhuanxiaohua) {
                    1 -> {
                        isxiao = when (xiaoliang) {
                            1 -> {
                                "0"
                            }

                            else -> {
                                "1"
                            }
                        }

                    }

                    2 -> {
                        isxiao = ""
                        isShux = when (xiaoliang) {
                            3 -> {
                                "0"
                            }

                            else -> {
                                "1"
                            }
                        }
                    }


                }
                // The request and flag rules match the store loader exactly, so both layouts show
                // the same search with the same sort.
                val result = viewModel.server.searchRet(
                    page, viewModel.keyword.value!!, isxiao, isShux, viewModel.countText.value
                ).body()
                PagingJsonResult(result?.data?.goods_list, result?.code, result?.message)
            }.collect { pagingData ->
                goodsAdapter.submitData(pagingData)
            }
        }
    }

}
