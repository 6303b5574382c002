/*
 * Shows a home tab: a header of categories, fetched through the activity-shared ShopViewModel,
 * above a two-column staggered list of paged goods for the selected category. initView requests
 * the category index. handleCategoryResult then fills the header and four tab labels, and either
 * starts the goods collector once or refreshes it. A tab tap writes its index to viewModel.page.
 * The observer on that value calls onTabSelected to mark the label and refresh, and the paging
 * lambda reads the same index to pick the category id. A scroll listener shows the pinned
 * headerLayout once the list passes the header's bannerTop.
 */
package client.comm.baoding.fragment

import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.BaseBindingFragment
import app.adapter.LoadStateFooterAdapter
import app.adapter2.GoodsHomeAdapter
import app.adapter2.HomeHeaderAdapter
import app.databinding.TabOneItemBinding
import app.storage.AppUtils
import app.update.DisplayUtils
import app.viewmodel.ShopViewModel
import client.comm.baoding.api.bean.HomeCateRet
import client.comm.baoding.ui.GylGoodsListActivity
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.network.data.PagingJsonResult
import com.weltario.xipinpuzi.R
import kotlinx.coroutines.launch
import decoration.GridSpaceDecoration

class TabOneItemFragment: BaseBindingFragment<TabOneItemBinding, ShopViewModel>() {
    override fun getViewId2() = R.layout.fragment_tabone
    /**
     * Paged goods adapter. When a load ends it stops the pull-to-refresh spinner, so a refresh
     * that reaches the goods load ends here.
     */
    val concatAdapter by lazy {
        GoodsHomeAdapter(requireContext(), glide).apply {
                // 设置加载状态回调
                setLoadingCallback {
                }
                setNotLoadingCallback {
                    binding.refreshLayout.isRefreshing = false

                }
                setRefreshErrorCallback {
                }
            }
    }

    val footerAdapter by lazy {
        LoadStateFooterAdapter()
    }
    val categoryAdapter by lazy {
        HomeHeaderAdapter(glide,requireContext()).apply {
            // A header tab tap goes through onCategoryClick, which either opens another screen or
            // changes viewModel.page.
            tabSelectListener = {
                onCategoryClick(it)
            }

            // Writes the tapped category's id into userName and sets goodsTypeList to 1 on the
            // shared view model.
            categoryClickListener = { id ->
                // 处理分类点击事件
                viewModel.userName.value = id.category_id.toString()
                viewModel.goodsTypeList.value = 1
            }
        }
    }
    val itemDecoration by lazy {
        // 10dp of grid spacing converted to pixels for the current screen density.
        GridSpaceDecoration(DisplayUtils.dpToPx(getResources(),10.0f).toInt(), true)
    }
    /**
     * Running vertical scroll position in pixels, summed from onScrolled deltas and re-read from
     * the RecyclerView whenever page 1 is requested.
     */
    var scrollOffset = 0f

    override fun createViewModel(): ShopViewModel {
        // Scoped to the activity, so page, signedIn and goodsIndexResult are shared with anything
        // else using that activity's ShopViewModel.
        return ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)
    }


    override fun initView() {
        viewModel.goodsIndexResult.observe(viewLifecycleOwner) {
            handleCategoryResult(it)
        }
        viewModel.signedIn.value = false
        viewModel.loadGoodsIndex()
    }
    override fun initData() {
        binding.setFragment(this)
        initViews()
    }

    fun handleCategoryResult(result:JsonResult<*>?){
        if( result != null && result.isSuccess()){
            binding.emptyLayout.visibility = View.GONE
            // A successful result whose data is null only stops the spinner.
            val data = result.data as HomeCateRet?
            if (data != null) {
                categoryAdapter.homeCate = data
                categoryAdapter.notifyDataSetChanged()
                // Labels are filled only for indexes that exist. With three categories A, B, C:
                // tabOneText gets A, tabThreeText gets B, tabTwoText gets C, and titleText keeps
                // its previous text.
                if(data.category_list_index.size>0){
                    binding.tabOneText.text = data.category_list_index.get(0).name
                }
                if(data.category_list_index.size>1){
                    binding.tabThreeText.text = data.category_list_index.get(1).name
                }
                if(data.category_list_index.size>2){
                    binding.tabTwoText.text = data.category_list_index.get(2).name
                }
                if(data.category_list_index.size>3){
                    binding.titleText.text = data.category_list_index.get(3).name
                }

                // initView sets signedIn to false and loadGoods sets it to true. So only the first
                // successful index result starts the collector, and later results refresh the same
                // adapter.
                if (viewModel.signedIn.value!!) {
                    concatAdapter.refresh()
                } else {
                    loadGoods()
                }
            } else {
                // No goods refresh follows missing data or a failed result, so the spinner must be
                // stopped here.
                binding.refreshLayout.isRefreshing = false
            }
        } else {
            binding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Pull-to-refresh reloads the category index. The goods list is then refreshed through
     * handleCategoryResult, not directly.
     */
    fun onRefresh(){
        viewModel.loadGoodsIndex()
    }

    fun onRetryClick(view: View?){
        viewModel.loadGoodsIndex()
    }

    /**
     * Index 1 maps to tabThreeText and index 2 to tabTwoText, matching how handleCategoryResult
     * fills the labels. Values above 3 leave the label selection unchanged but still call refresh().
     */
    fun onTabSelected(integer:Int){
        categoryAdapter.updateTabSelection(integer)
        if(integer == 0){
            binding.tabOneText.isSelected = true
            binding.tabThreeText.isSelected = false
            binding.tabTwoText.isSelected = false
            binding.titleText.isSelected = false
        }else if(integer == 1){
            binding.tabOneText.isSelected = false
            binding.tabThreeText.isSelected = true
            binding.tabTwoText.isSelected = false
            binding.titleText.isSelected = false
        }else if(integer == 2){
            binding.tabOneText.isSelected = false
            binding.tabThreeText.isSelected = false
            binding.tabTwoText.isSelected = true
            binding.titleText.isSelected = false
        }else if(integer == 3){
            binding.tabOneText.isSelected = false
            binding.tabThreeText.isSelected = false
            binding.tabTwoText.isSelected = false
            binding.titleText.isSelected = true
        }
        // A refresh restarts paging at page 1, and the paging lambda reads viewModel.page again,
        // so the list switches to the newly selected category.
        concatAdapter.refresh()
    }
    fun loadGoods(){
        viewModel.signedIn.value = true
        // Collection runs in the view's lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingFlow(20){
                if(it == 1){
                    // Re-reading the real offset on page 1 clears any drift in the summed deltas
                    // after a first load or refresh.
                    scrollOffset = binding.recyclerView.computeVerticalScrollOffset().toFloat()
                }
                // viewModel.page holds the selected tab index, not a page number. homeCate must
                // already be set, which handleCategoryResult does before calling loadGoods.
                val result = viewModel.server.goods_type_detail(
                    it,  categoryAdapter.homeCate!!.category_list_index.get(viewModel.page.value!!).category_id.toString()).body()
                    // A null body or missing data yields a PagingJsonResult with a null list, code
                    // and message.
                    PagingJsonResult(
                        result?.getData()?.goods_list,
                        result?.getCode(),
                        result?.getMessage()
                    )
            }.collect {
                concatAdapter.submitData(it)
            }
        }
    }

    /**
     * @param position  tab的下标
     */
    fun onCategoryClick(position:Int){
        // The category whose id equals "100" opens GylGoodsListActivity and leaves the selected
        // tab unchanged. Any other position becomes the new tab through viewModel.page.
        if(categoryAdapter.homeCate!!.category_list_index.get(position).category_id.equals("100")){
            val intent = Intent(requireContext(), GylGoodsListActivity::class.java)
            requireContext().startActivity(intent)
        }else{
            viewModel.page.value = position
        }
    }

    fun initViews(){
        AppUtils.setStatusBarColor(getResources().getColor(R.color.tranplant),requireActivity().window)
        // Requests dark status bar icons for the transparent status bar.
        ViewCompat.getWindowInsetsController(binding.root)?.isAppearanceLightStatusBars = true

        val statusBarHeight = AppUtils.getStatusBarHeight(requireContext())
        // dividerView takes the status bar height, so the content below starts under the
        // transparent bar.
        val params = binding.dividerView.layoutParams
        params.height = statusBarHeight // 这里直接把 statusBarHeight 赋值给 height
        binding.dividerView.layoutParams = params

        // Two vertical columns whose items may differ in height.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(itemDecoration)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                val k = categoryAdapter.bannerTop
                "scrollY${scrollOffset}"
                // Example: with bannerTop 300, an offset of 320 shows headerLayout and 280 hides
                // it again.
                if (scrollOffset > k) {
                    // 显示布局
                        if (binding.headerLayout.visibility != View.VISIBLE) {
                            binding.headerLayout.visibility = View.VISIBLE
                        }
                    } else {
                        binding.headerLayout.visibility = View.GONE
                }
            }
        })
        // categoryAdapter and footerAdapter are attached as load-state header and footer around
        // the goods items in one combined adapter.
        binding.recyclerView.adapter = concatAdapter.withLoadStateHeaderAndFooter(categoryAdapter, footerAdapter)
        binding.refreshLayout.setOnRefreshListener { onRefresh()}
        binding.emptyLayout.setOnClickListener {
            onRetryClick(it)
        }
        // LiveData delivers an already-set value when the observer is registered, so a stored tab
        // index re-marks the labels when the view is recreated.
        viewModel.page.observe(viewLifecycleOwner){
            onTabSelected(it)
        }
    }



}
