/*
 * Shows one category's goods in a two-column staggered grid and registers its root view with a
 * custom pager. The category comes from the parcelable "bean" argument, and its category_id
 * selects the paging flow from the activity-scoped ShopViewModel. Each emitted page set is handed
 * to the adapter, and tapping the empty layout asks the adapter to refresh.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.BaseBindingFragment
import app.adapter2.CateGoodsAdapter2
import app.databinding.EmptyRecyclerBinding
import app.viewmodel.ShopViewModel
import client.comm.baoding.api.bean.CateGoods
import client.comm.octfdsmall.widget.CustomViewPager1
import com.weltario.xipinpuzi.R
import kotlinx.coroutines.flow.collect
import decoration.GridSpaceDecoration

class CategoryGoodsFragment(var viewPager: CustomViewPager1? = null) :
    BaseBindingFragment<EmptyRecyclerBinding, ShopViewModel>() {

    /**
     * Built on first use, which needs the fragment attached because of requireContext.
     */
    private val adapter by lazy { CateGoodsAdapter2(requireContext(), glide) }

    override fun getViewId2() = R.layout.fragment_catechild

    override fun createViewModel() = ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)

    override fun initData() {
        binding.recyclerView.run {
            adapter = this@CategoryGoodsFragment.adapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(GridSpaceDecoration(10))
        }
        binding.emptyLayout.setOnClickListener(::onRetryClick)
        remoteB()
    }

    private fun onRetryClick(view: View) {
        adapter.refresh()
    }

    private fun remoteB() {

        // With no arguments nothing loads and the view is never registered with a pager; a missing
        // "bean" skips only the load.
        arguments?.also {
            it.getParcelable<CateGoods.TypeInfo>("bean")?.let { info ->
                lifecycleScope.launchWhenCreated {
                    // The flow is collected in the fragment's lifecycleScope, so collection stops
                    // when that scope is cancelled.
                    viewModel.categoryGoodsPages(info.category_id).collect {
                        adapter.submitData(it)
                    }
                }
            }
            // getInt gives 0 when "fragmentID" is absent. With no viewPager, parentFragment must
            // be a CategoryTabFragment or the cast throws.
            val fragmentID = it.getInt("fragmentID")
            // A page restored from saved state has no pager handed in, so it takes its parent's.
            (viewPager ?: (parentFragment as CategoryTabFragment).binding.viewPager2).putPageView(rootView,fragmentID)
        }

    }
}
