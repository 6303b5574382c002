/*
 * Shows a two-column staggered grid of paged recommended goods with a goods-index header, followed
 * by a row of category tabs that drive a ViewPager. initData wires the adapters, the refresh
 * handler, the goods-index observer and the paging flow, then setupScrollListeners, which ends by
 * calling observeData. In observeData the category result builds the tabs and the pager, and the
 * selected index is kept as a string in the activity-scoped ShopViewModel.categoryResult2. Page
 * changes write that index, and its observer restyles every tab. While scrolling, the tab row is
 * moved between two horizontal scroll views so that it pins once the list has scrolled past.
 */
package app.ui.list

import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.adapter2.GoodsIndexHeaderAdapter
import app.adapter2.GoodsRecommendAdapter
import app.adapter.BaseBindingFragment
import client.comm.baoding.api.bean.CateGoods
import client.comm.baoding.api.bean.GoodsIndex
import client.comm.baoding.ui.SearchActivity
import client.comm.commlib.network.data.JsonResult
import client.comm.octfdsmall.widget.MyScrollview1
import com.weltario.xipinpuzi.R
import app.databinding.HomeScrollBinding
import app.databinding.TextItemBinding
import app.update.DisplayUtils
import app.tabs.CategoryPagerAdapter
import androidx.paging.LoadState
import app.util.ToastUtil
import app.storage.AppUtils
import app.viewmodel.ShopViewModel
import kotlinx.coroutines.launch

/**
 * 分类 Tab 页：上方推荐商品列表，下方分类 Tab 与 ViewPager，滚动超过列表高度时 Tab 吸顶。
 */
class CategoryTabFragment : BaseBindingFragment<HomeScrollBinding, ShopViewModel>() {

    /**
     * Created lazily because requireContext() only works once the fragment is attached. When
     * loading ends, the pull-to-refresh spinner is stopped. A load error shows a toast only while
     * the list has no items, so a failed refresh over items already shown stays silent.
     */
    private val tabAdapterLazy = lazy {
        GoodsRecommendAdapter(requireContext(), glide).apply {
            setLoadingCallback {
            }
            setNotLoadingCallback {
                binding.refreshLayout.isRefreshing = false
            }
            setRefreshErrorCallback { param: LoadState.Error ->
                if (itemCount == 0) {
                    ToastUtil.show(param.error.message)
                }
            }
        }
    }

    /**
     * Old observers are removed first, because this runs from both setupScrollListeners and
     * onRefresh and would otherwise stack duplicates. Re-observing LiveData that already holds a
     * value delivers that value again, so the tabs are rebuilt from the cached result.
     */
    fun observeData() {
        viewModel.typeDetailResult.removeObservers(this)
        viewModel.categoryResult2.removeObservers(this)
        viewModel.typeDetailResult.observe(this) {
            onCategoryResult(it)
        }
        viewModel.categoryResult2.observe(this) {
            updateTabSelection(it)
        }
        // Categories are requested only when no pager has been built and no result is cached, so a
        // refresh after the tabs exist does not fetch them again.
        if (!this::pageAdapter2.isInitialized && viewModel.typeDetailResult.value == null) {
            viewModel.loadGoodsTypeDetail()
        }
    }

    /**
     * Assigned in onCategoryResult; observeData checks isInitialized before requesting categories.
     */
    lateinit var pageAdapter2: CategoryPagerAdapter

    /**
     * Set through setTabFixed: true after the tab row moves into the pinned scroll view, false
     * after it moves back.
     */
    private var tabFixed = false

    val tabAdapter
        get() = tabAdapterLazy.value

    private val goodsAdapterLazy = lazy {
        GoodsIndexHeaderAdapter(glide, 3, requireContext())
    }

    val goodsAdapter
        get() = goodsAdapterLazy.value

    /**
     * A null result is ignored. On success, data must be a GoodsIndex, because it is cast directly
     * and handed to the header adapter.
     */
    private fun onGoodsLoaded(it: JsonResult<*>?) {
        if (it != null) {
            if (it.isSuccess) {
                goodsAdapter.goodsIndex = it.data!! as GoodsIndex
                val size = ((it.data!! as GoodsIndex).tj_goods_list as MutableList<GoodsIndex.TjGoods?>).size
            } else {
                val size = tabAdapter.itemCount
            }
        }
    }

    /**
     * Runs only for a successful result with a non-empty category list. It rebuilds the whole tab
     * row and a new pager adapter each time, so repeated deliveries never append duplicate tabs.
     */
    private fun onCategoryResult(it: JsonResult<*>?) {
        if (it != null && it.isSuccess && it.data != null) {
            val cateGoods = it.data as CateGoods?
            val category_list = cateGoods?.category_list as MutableList<CateGoods.TypeInfo>?
            if (category_list != null && category_list.size > 0) {
                pageAdapter2 = CategoryPagerAdapter(
                    childFragmentManager, binding.viewPager2, category_list
                )
                binding.tabContent2.removeAllViews()
                var index = 0

                for (category in category_list) {
                    val catTab = DataBindingUtil.inflate<TextItemBinding>(
                        LayoutInflater.from(
                            requireContext()
                        ), R.layout.layout_catetab_item2, binding.tabContent2,
                        false
                    )
                    // The tab's position is stored as a string on its binding; onTabClicked parses
                    // it back to pick the pager page.
                    catTab.text = index.toString()
                    catTab.txtTv2.setText(category.name);
                    catTab.tvDesc2.setText(category.name_info);
                    catTab.root.setOnClickListener {
                        onTabClicked(catTab, it)
                    }
                    setTabUnselected(catTab.txtTv2, catTab.tvDesc2, catTab.vIndicator2)
                    // The divider is hidden only on the last tab. With 4 categories, index 3 gets
                    // GONE and indexes 0 to 2 stay VISIBLE.
                    if (category_list.size - 1 == index) {
                        catTab.divider.visibility = View.GONE
                    } else {
                        catTab.divider.visibility = View.VISIBLE
                    }
                    binding.tabContent2.addView(catTab.root)

                    index++

                }
                binding.viewPager2.adapter = pageAdapter2
                //切换到选中的Tab
                var selected = object {
                    @JvmField
                    var a: Int = 0
                }
                // categoryResult2 must already hold a numeric string here; a null value or a
                // non-number fails at this parse. The object wrapper lets the posted lambda read
                // the final choice.
                selected.a = Integer.parseInt(viewModel.categoryResult2.value!!)
                // 传过来不为空
                if (!viewModel.jumpCategoryId.value.isNullOrEmpty()) {
                    var page_index = 0
                    for (info in pageAdapter2.getDataList()) {
                        if (info.category_id == viewModel.jumpCategoryId.value) {
                            selected.a = page_index
                            viewModel.jumpCategoryId.value = ""
                            break
                        }
                        page_index++
                    }
                }
                // Posting with no delay defers the selection to a later main-thread message, after
                // the tabs just added and the new adapter have been handled.
                binding.viewPager2.postDelayed({
                    scrollToSelectedTab(
                        selected.a
                    )
                }, 0)
            }
        }
    }

    /**
     * Expects each tab root to be a LinearLayout whose first child is a LinearLayout holding the
     * name, the description and the indicator, in that order. It switches the pager without
     * animation and marks that tab selected.
     */
    private fun scrollToSelectedTab(index: Int) {
        binding.viewPager2.setCurrentItem(index, false)
        val tabContainer = binding.tabContent2.getChildAt(index) as LinearLayout
        val textContainer = tabContainer.getChildAt(0) as LinearLayout
        val name = textContainer.getChildAt(0) as TextView
        val label = textContainer.getChildAt(1) as TextView
        val icon = textContainer.getChildAt(2) as ImageView
        name.isSelected = true
        setTabSelected(name, label, icon)
    }

    /**
     * Reloads the paged list and re-attaches the observers. The spinner is cleared by the
     * adapter's not-loading callback.
     */
    private fun onRefresh() {
        tabAdapter.refresh()
        observeData()
    }

    /**
     * A page change fires onPageSelected, which goes to selectTab and then to updateTabSelection,
     * so the tab is restyled there rather than here.
     */
    private fun onTabClicked(catTab: TextItemBinding, view: View) {
        binding.viewPager2.setCurrentItem(catTab.text!!.toInt(), false)
    }


    /**
     * A tab is selected when its position, as a string, equals value: "2" selects the third tab
     * and unselects the rest. A null or unmatched value leaves every tab unselected.
     */
    private fun updateTabSelection(value: String?) {
        for ((index, child) in binding.tabContent2.children.withIndex()) {
            val tabContainer = binding.tabContent2.getChildAt(index) as LinearLayout
            val textContainer = tabContainer.getChildAt(0) as LinearLayout
            val name = textContainer.getChildAt(0) as TextView
            val label = textContainer.getChildAt(1) as TextView
            val icon = textContainer.getChildAt(2) as ImageView

            if (index.toString() == value) {
                child.isSelected = true
                setTabSelected(name, label, icon)
            } else {
                child.isSelected = false
                setTabUnselected(name, label, icon)
            }
        }
    }

    /**
     * Sizes the spacer view to the status bar height. initData posts this call so that the
     * spacer's layoutParams exist. The status bar is tinted with the main color and given dark
     * icons.
     */
    private fun applyStatusBarPadding() {
        val statusBarHeight = AppUtils.getStatusBarHeight(requireContext())
        // 通过 layoutParams 更新高度
        val params = binding.emptyView.layoutParams
        params.height = statusBarHeight
        binding.emptyView.layoutParams = params

        AppUtils.setStatusBarColor(resources.getColor(R.color.main_color), requireActivity().window)
        ViewCompat.getWindowInsetsController(binding.root)?.apply {
            isAppearanceLightStatusBars = true
        }
    }

    fun setupScrollListeners() {
        // Crossing the height of the goods list moves the tab row into the pinned scroll view,
        // with a -10dp top margin and the main background. Scrolling back moves it into the inline
        // scroll view, with a 1dp margin and a transparent background. The parent checks make each
        // move happen once per crossing, and a scroll exactly equal to the height changes nothing.
        binding.scrollView.setScrollViewListener(object : MyScrollview1.OnScrollChangedListener {
            override fun onScrolled(
                scrollview: MyScrollview1?, l: Int, scrolly: Int, oldX: Int, oldY: Int
            ) {
                // 分别获取各个视图
                val firstView = binding.recyclerView2
                val secondScrollView = binding.svLayoutTab20 // 第二个 ScrollView
                val tabContainer = binding.tabContent2 // LinearLayout
                val firstScrollView = binding.svLayoutTab2 // 第一个 ScrollView
                if (scrolly > firstView.getHeight()) {
                    if (tabContainer.parent == secondScrollView) {
                        secondScrollView.removeView(tabContainer)
                        firstScrollView.addView(tabContainer)
                        firstScrollView.setBackgroundColor(resources.getColor(R.color.main_bg))
                        setTabLayoutParams(firstScrollView, RelativeLayout(requireContext()), -10f)
                        setTabFixed(true)
                    }
                } else if (scrolly < firstView.getHeight()) {
                    // 滚动位置回到列表高度以内时，TabContainer 放回第二个 ScrollView 中
                    if (tabContainer.parent == firstScrollView) {
                        firstScrollView.removeView(tabContainer)
                        secondScrollView.addView(tabContainer)
                        secondScrollView.setBackgroundColor(Color.TRANSPARENT)
                        setTabLayoutParams(secondScrollView, LinearLayout(requireContext()), 1f)
                        setTabFixed(false)
                    }
                }
                // Pull-to-refresh is allowed only at the very top, so it does not compete with the
                // scroll view mid-page.
                if (scrolly <= 0) {
                    binding.refreshLayout.isEnabled = true
                } else {
                    binding.refreshLayout.isEnabled = false
                }
            }
        })

        // Clearing first keeps exactly one page listener if this setup runs again.
        binding.viewPager2.clearOnPageChangeListeners()
        binding.viewPager2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        observeData()
    }

    override fun initData() {

        binding.emptyView.post {
            applyStatusBarPadding()
        }
        binding.handler = this
        // The goods-index header adapter is attached ahead of the paged recommend items.
        binding.recyclerView2.adapter = tabAdapter.withLoadStateHeader(goodsAdapter)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.recyclerView2.layoutManager =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        viewModel.goodsIndex.observe(this) {
            onGoodsLoaded(it)
        }
        // Collects in lifecycleScope; each new PagingData generation is handed to the adapter
        // through submitData.
        lifecycleScope.launch {
            viewModel.recommendPages().collect {
                tabAdapter.submitData(it)
            }
        }
        setupScrollListeners()
    }

    override fun getViewId2(): Int {
        return R.layout.fragment_tabone2
    }

    /**
     * Marks a tab selected: both texts take the main color and the indicator is shown.
     */
    fun setTabSelected(
        label: TextView, value: TextView, icon: View
    ) {
        val sizeFrom = TypedValue.COMPLEX_UNIT_PX
        val sizeTo2: Float = 30f
        val toSize = TypedValue.applyDimension(
            sizeFrom,
            sizeTo2, resources.displayMetrics
        )
        label.setTextColor(resources.getColor(R.color.main_color))
        value.setTextColor(resources.getColor(R.color.main_color))
        // 显示Tab指示器
        icon.visibility = View.VISIBLE
    }

    /**
     * The indicator becomes INVISIBLE rather than GONE, so it keeps its space and the tab does not
     * change width between states.
     */
    fun setTabUnselected(
        label: TextView, value: TextView, icon: View
    ) {
        val sizeFrom = TypedValue.COMPLEX_UNIT_PX
        val sizeTo: Float = 16f
        val fromSize = TypedValue.applyDimension(
            sizeFrom,
            sizeTo, resources.displayMetrics
        )
        // 设置未选中Tab的内容
        label.setTextColor(resources.getColor(R.color.txt_color))
        value.setTextColor(resources.getColor(R.color.hint_color))
        // 隐藏Tab指示器
        icon.visibility = View.INVISIBLE
    }

    // 页面切换时更新选中的Tab
    fun selectTab(index: Int) {
        // 更新状态（自动触发回调）
        viewModel.categoryResult2.value = index.toString()

        // 同步更新ViewPager（假设ViewPager的页面顺序与Tab索引对应）
        binding.viewPager2.currentItem = index
    }

    // 是否固定Tab
    fun setTabFixed(tabFixed: Boolean) {
        // Only records the pinned state; it does not move any views.
        this.tabFixed = tabFixed
    }

    /**
     * Copies the container's current margins, replaces the top margin with margin dp converted to
     * px, and wraps the result in the params type matching the kind of parent. The parent is a
     * fresh instance used only for its type. Any other ViewGroup leaves the params unchanged.
     */
    fun setTabLayoutParams(
        container: HorizontalScrollView, parent: ViewGroup, margin: Float
    ) {
        val params = ViewGroup.MarginLayoutParams(container.layoutParams)
        params.topMargin = DisplayUtils.dpToPx(container.resources, margin).toInt()
        if (parent is LinearLayout) {
            container.layoutParams = LinearLayout.LayoutParams(params)
        } else if (parent is RelativeLayout) {
            container.layoutParams = RelativeLayout.LayoutParams(params)
        }
    }

    fun openSearch() {
        startActivity(Intent(requireContext(), SearchActivity::class.java))
    }

    /**
     * Scoped to the activity, so categoryResult2, jumpCategoryId and the cached results are shared
     * with other users of the same activity and outlive this fragment's view.
     */
    override fun createViewModel(): ShopViewModel {
        return ViewModelProvider(requireActivity())[ShopViewModel::class.java]
    }
}
