/*
 * Shows a two-level shop category browser with a paged goods list, built on the activity-scoped
 * ShopViewModel. Loaded categories become tabs in tabCateParent. Selecting a tab builds
 * sub-category rows in bottomLayout and picks the first sub. The first goods page then supplies
 * the tag row in cateScrollWrap and the tag grid adapter. The view model's LiveData fields carry
 * the selection: userName holds the tab id, password the chosen Sub, phone and count the selected
 * sub and tag indexes, memo the id sent with each goods request, and balance whether a page-1
 * response may rebuild the tags. Every click only updates these fields and calls
 * goodsAdapter.refresh(), because the single paging flow reads memo again for each page.
 */
package client.comm.baoding.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseBindingFragment
import app.adapter.LoadStateFooterAdapter
import app.adapter2.CateGoodsAdapter2
import app.cate.adapter.CategoryAdapter
import app.cate.adapter.TagAdapter
import app.databinding.CateFilterBinding
import app.databinding.SimpleTextBinding
import app.databinding.TabTwoFragmentBinding
import decoration.DividerDecoration
import decoration.GridSpaceDecoration
import app.storage.AppUtils
import app.util.ToastUtil
import app.viewmodel.ShopViewModel
import client.comm.baoding.api.bean.CateGoods
import client.comm.baoding.api.bean.Sub
import client.comm.baoding.ui.SearchActivity
import client.comm.commlib.network.data.PagingJsonResult
import client.comm.commlib.widget.EmptyLayout
import com.google.android.material.tabs.TabLayout
import com.weltario.xipinpuzi.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The layout binding gets a reference to this fragment in initData, so its expressions can reach
 * the public methods and adapters.
 */
class TabTwoFragment: BaseBindingFragment<TabTwoFragmentBinding, ShopViewModel>() {
    /**
     * Created on the first showCatePopup call and reused afterwards.
     */
    private var popupWindow: PopupWindow? = null

    override fun getViewId2(): Int = R.layout.fragment_tabtwo

    /**
     * Scoped to the activity, so the selection fields survive view recreation and are shared with
     * anything else that asks the same activity for ShopViewModel.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity())[ShopViewModel::class.java]

    /**
     * address is reset to false so that the first tab selection starts the paging flow through
     * loadGoods instead of refreshing an adapter that has no flow yet.
     */
    override fun initView() {
        viewModel.address.value = false
        viewModel.loadCategories()
    }

    /**
     * Posted so it runs once the view is attached. The spacer divider is sized to the status-bar
     * height, and the bar becomes white with dark icons.
     */
    private fun handleStatusBar() {
        binding.divider.post {
            val h = AppUtils.getStatusBarHeight(requireContext())
            val m = binding.divider.layoutParams
            m.height = h
            binding.divider.layoutParams = m
            val color = resources.getColor(R.color.white)
            val window = requireActivity().window
            AppUtils.setStatusBarColor(color, window)
            ViewCompat.getWindowInsetsController(binding.root)?.isAppearanceLightStatusBars = true
        }
    }

    val goodsAdapter: CateGoodsAdapter2 by lazy {
        CateGoodsAdapter2(requireContext(), glide).apply {
            // While a load runs on an empty list, the empty layout shows its empty state.
            setLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.emptyState
                }
            }
            // When loading ends, an empty list keeps the empty state, and any loaded item hides
            // the empty layout entirely.
            setNotLoadingCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.emptyState
                } else {
                    binding.emptyLayout.visibility = View.GONE
                }
            }
            // A failed refresh on an empty list switches to the error state, so tapping the empty
            // layout retries. The error message is always toasted, even when older items are still
            // shown.
            setRefreshErrorCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
                ToastUtil.show(it.error.message)

            }
            setAppendErrorCallback {
            }
        }
    }

    /**
     * Fills the popup opened by showCatePopup. Its items come from the same category_list as the
     * tabs, so an item position can be used directly as a tab index.
     */
    val popupCateAdapter: CategoryAdapter by lazy {
        CategoryAdapter(requireContext(), glide).apply {
            // Selecting the tab fires onTabSelected, which runs the full tab-change path: sub
            // rows, memo and a goods reload.
            setListener { view, position ->
                // 手动触发事件
                popupWindow?.dismiss()
                val tab = binding.tabCateParent.getTabAt(position)
                binding.tabCateParent.selectTab(tab)
            }
        }
    }

    /**
     * Fills the three-column tag grid inside footerLayout. Its items are replaced from the first
     * goods page in loadGoods, or cleared by buildSubTabs.
     */
    val childTagAdapter: TagAdapter by lazy {
        TagAdapter(requireContext(), glide).apply {
            // balance is set to true before the refresh, so the page-1 response does not rebuild
            // the tag row the user just picked from. The horizontal tags are then re-marked to
            // match the grid position, and the panel is closed.
            setListener { info, position ->
                viewModel.memo.value = info.category_id
                viewModel.balance.value = true
                goodsAdapter.refresh()
                viewModel.count.value = position

                binding.cateScrollWrap.children.forEachIndexed { index, view ->
                    val txtView = view.findViewById<TextView>(R.id.txt)!!
                    txtView.isSelected = index == position
                }
                hideSubCate()
            }
        }
    }

    /**
     * The tab listener is registered before the categoryResult observer. As a result, the tabs the
     * observer adds as selected already trigger onTabSelected.
     */
    override fun initData() {
        handleStatusBar()
        binding.secondRecyclerView.adapter = goodsAdapter.withLoadStateFooter(LoadStateFooterAdapter())
        binding.secondRecyclerView.addItemDecoration(DividerDecoration(10))
        binding.emptyLayout.setOnClickListener {
            goodsAdapter.refresh()
        }

        // Clearing first keeps a rebuilt view from stacking a second listener on the TabLayout.
        binding.tabCateParent.clearOnTabSelectedListeners()
        binding.tabCateParent.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
            // The tab tag holds the category id, so its string form becomes userName. password is
            // cleared so that buildSubTabs picks the first sub of the new category. memo then
            // takes that sub's id, or stays empty when no sub was chosen, which makes loadGoods
            // return an empty page.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    viewModel.userName.value = it.tag.toString()
                    viewModel.password.value = null
                    buildSubTabs()
                    viewModel.memo.value = ""
                    if (viewModel.password.value != null) {
                        viewModel.memo.value = viewModel.password.value?.category_id.toString()
                    }
                    viewModel.balance.value = false
                    // The first selection starts the paging flow. Later selections only refresh
                    // it, and the next loads read the updated memo.
                    if (viewModel.address.value!!) {
                        goodsAdapter.refresh()
                    } else loadGoods()
                }
            }
        })

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        // The 10dp gap is converted to pixels. For example, at density 3.0 this gives 30 px.
        binding.recyclerView.addItemDecoration(GridSpaceDecoration(spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, requireContext().resources.displayMetrics).toInt()))
        binding.recyclerView.adapter = childTagAdapter

        // Each successful result rebuilds all tabs. The tab matching userName is added as
        // selected, and this selection drives the goods load.
        viewModel.categoryResult.observe(viewLifecycleOwner) {
            if (it != null && it.isSuccess) {
                it.data?.category_list?.let { categories ->
                    binding.tabCateParent.removeAllTabs()
                    categories.forEachIndexed { index, tabItem ->
                        val tab = binding.tabCateParent.newTab()
                        tab.setTag(tabItem.category_id)
                        tab.setText(tabItem.name)
                        // With no earlier choice, the first category becomes the target, so
                        // exactly one tab gets selected on a first load.
                        if (index == 0 && viewModel.userName.value.isNullOrEmpty()) {
                            viewModel.userName.value = tabItem.category_id.toString()
                        }
                        val isSelected: Boolean = viewModel.userName.value.equals(tabItem.category_id.toString())
                        binding.tabCateParent.addTab(tab, isSelected)
                        if (isSelected) {
                            // The scroll is delayed until the tab strip has laid out the new tabs.
                            // Without the delay, it could scroll against widths that are not
                            // measured yet.
                            binding.tabCateParent.postDelayed({
                                binding.tabCateParent.setScrollPosition(index, 0f, false)
                            }, 50)
                        }
                    }
                }
            }
        }
        binding.secondEmptyLayout.setOnClickListener {
            viewModel.loadCategories()
        }
        // Assigned last, once the adapters and listeners that binding expressions may use are in
        // place.
        binding.fragment = this
    }

    /**
     * Collapses the sub-category panel and resets its arrow, which is the same end state as the
     * hide branch of toggleSubCate.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun hideSubCate() {
        binding.imageView.setImageResource(R.mipmap.ic_arrow_bottom)
        binding.footerLayout.visibility = View.GONE
    }

    /**
     * phone must hold the index of the currently highlighted child of bottomLayout, because that
     * child is cleared before the new one is marked.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onSubCateClick(sub: Sub, index: Int, itemView2: SimpleTextBinding, view: View) {
        // Tapping the sub that is already active does nothing, so no needless reload happens.
        if (sub.category_id == viewModel.password.value?.category_id) return
        val i = viewModel.phone.value!!
        binding.bottomLayout.getChildAt(i).apply {
            isSelected = false
            val v = findViewById<View>(R.id.v_vertical_line)!!
            v.setBackgroundColor(this@TabTwoFragment.resources.getColor(R.color.tranplant))
        }
        viewModel.phone.value = index
        viewModel.password.value = sub

        itemView2.root.isSelected = true

        itemView2.divider.setBackgroundColor(resources.getColor(R.color.main_color))
        viewModel.balance.value = true
        viewModel.memo.value = sub.category_id.toString()
        goodsAdapter.refresh()
    }

    /**
     * The previous header tag is cleared with a break after the first selected one, so at most one
     * tag is expected to be selected at a time. The grid adapter is moved to the same index to
     * keep both tag views in step.
     */
    private fun onTagClick(subTag: CateFilterBinding, info: CateGoods.TypeInfo, index: Int, view: View) {
        viewModel.count.value = subTag.position
        viewModel.memo.value = info.category_id

        val headerLayout = binding.cateScrollWrap
        for (childView in headerLayout.children) {
            val txt = childView.findViewById<TextView>(R.id.txt)!!
            if (txt.isSelected) {
                txt.isSelected = false
                break
            }
        }
        subTag.titleView.isSelected = true
        childTagAdapter.setSelectedPosition(index)
        childTagAdapter.notifyDataSetChanged()
        viewModel.balance.value = true
        goodsAdapter.refresh()
    }

    /**
     * address is set first, so later tab changes take the refresh branch. The lambda passed to
     * pagingFlow runs for each page with a page size of 20, and it reads memo and balance at that
     * moment rather than capturing them.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadGoods() {
        viewModel.address.value = true
        hideSubCate()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingFlow(20) { pageIndex ->
                // 根据pageIndex发起网络请求并返回PagingJsonResult
                val memo = viewModel.memo.value
                // With no category id, an empty successful page is returned and no request is
                // made.
                if (memo.isNullOrEmpty()) {
                    PagingJsonResult(ArrayList(),200,"")
                } else {
                    val response = viewModel.server.goods_type_detail(pageIndex, memo.toString())
                    // The body may be null, and the nulls then pass into PagingJsonResult as they
                    // are.
                    response.body().let { body ->
                        if (pageIndex==1 && !viewModel.balance.value!!) {
                            // The loader may run off the main thread, so it switches to Main
                            // before touching adapters or views. Only page 1 of a load started by
                            // a tab change (balance false) replaces the tag row. Pages 2 and up,
                            // and loads started by a tag or sub click, leave it alone.
                            withContext(Dispatchers.Main) {
                                childTagAdapter.replaceItems(body?.data?.category_list)
                                body?.data?.category_list?.let { it ->
                                    binding.cateScrollWrap.removeAllViews()
                                    it.forEachIndexed { index, itemData ->
                                        val itemSubCateTag = DataBindingUtil.inflate<CateFilterBinding>(layoutInflater, R.layout.cate_child_tag, binding.bottomLayout, false)
                                        itemSubCateTag.typeInfo = itemData
                                        itemSubCateTag.position = index
                                        itemSubCateTag.titleView.isSelected = viewModel.count.value == itemSubCateTag.position
                                        itemSubCateTag.titleView.setOnClickListener { v ->
                                            onTagClick(itemSubCateTag, itemData, index, v)
                                        }
                                        binding.cateScrollWrap.addView(itemSubCateTag.root)
                                    }
                                }
                            }
                        }
                        PagingJsonResult(body?.data?.goods_list, body?.code, body?.message)
                    }
                }

            }.collect {
                // Each new PagingData from the flow replaces the adapter's data. Collection runs
                // in the view lifecycle scope, so it stops when the view is destroyed.
                goodsAdapter.submitData(it)
            }
        }
    }

    /**
     * The sub rows are rebuilt only for the category whose id matches userName. The tag row and
     * tag grid are cleared too, so tags from the old category do not linger until page 1 arrives.
     */
    @SuppressLint("SetTextI18n")
    fun buildSubTabs() {
        viewModel.categoryResult.value?.data?.let {
            for (category in it.category_list) {
                if (category.category_id.toString() == viewModel.userName.value) {
                    binding.bottomLayout.removeAllViews()
                    // 清除已有的头部视图
                    binding.cateScrollWrap.removeAllViews()
                    childTagAdapter.replaceItems(null)
                    category.sub_list.forEachIndexed { index, sub ->
                        if (index == 0) {
                            // The first sub is chosen only when password is null, which
                            // onTabSelected guarantees just before this call. For example, a
                            // category with subs A and B ends with password as A and with phone
                            // and count both 0.
                            if (viewModel.password.value == null) {
                                viewModel.password.value = sub
                                viewModel.phone.value = index
                                viewModel.count.value = index
                            }
                        }
                        val itemView = DataBindingUtil.inflate<SimpleTextBinding>(layoutInflater, R.layout.layout_catetab_item, binding.bottomLayout, false)
                        // The highlight and the divider colour both come from password, so exactly
                        // the active sub is marked.
                        itemView.root.isSelected = viewModel.password.value?.category_id == sub.category_id
                        itemView.divider.setBackgroundColor(
                            resources.getColor(if (viewModel.password.value?.category_id == sub.category_id) R.color.main_color else R.color.tranplant)
                        )
                        itemView.titleView.text = sub.name.toString()

                        binding.bottomLayout.addView(itemView.root)

                        itemView.root.setOnClickListener {
                            onSubCateClick(sub, index, itemView, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The popup is built once. Because it is focusable and outside touches are enabled, a touch
     * outside or on either close view dismisses it.
     */
    fun showCatePopup() {
        if (popupWindow == null) {
            val view = layoutInflater.inflate(R.layout.all_cate_popup_layout, null)
            val recyclerViewCate = view.findViewById<RecyclerView>(R.id.recyclerViewCate)!!

            val closeButton: View = view.findViewById(R.id.closeBtn)!!
            closeButton.setOnClickListener {
                popupWindow?.dismiss()
            }

            val closeCover: View = view.findViewById(R.id.coverBtn)!!
            closeCover.setOnClickListener {
                popupWindow?.dismiss()
            }

            recyclerViewCate.layoutManager = GridLayoutManager(requireContext(), 5)

            recyclerViewCate.addItemDecoration(GridSpaceDecoration(spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, requireContext().resources.displayMetrics).toInt()))
            recyclerViewCate.adapter = popupCateAdapter

            popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                isOutsideTouchable = true
            }
        }
        // 添加分类列表数据
        viewModel.categoryResult.value?.data?.let { data ->
            popupCateAdapter.replaceItems(data.category_list)
        }
        // The items are replaced on every show, so the popup reflects the latest categoryResult.
        // It then opens anchored below the toolbar.
        popupWindow?.showAsDropDown(binding.toolbarLayout)
    }

    /**
     * The arrow direction follows footerLayout visibility: the top arrow while the panel is shown,
     * the bottom arrow while it is hidden.
     */
    fun toggleSubCate() {
        if (binding.footerLayout.visibility == View.VISIBLE) {
            binding.imageView.setImageResource(R.mipmap.ic_arrow_bottom)
            binding.footerLayout.visibility = View.GONE
        } else {
            binding.imageView.setImageResource(R.mipmap.ic_arrow_top)
            binding.footerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the search screen as a separate activity, and no state from this fragment is passed to
     * it.
     */
    fun startSearch() {
        startActivity(Intent(requireContext(), SearchActivity::class.java))
    }

}
