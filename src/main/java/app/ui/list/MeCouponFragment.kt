/*
 * Shows a paged list of used coupons that reloads from scratch on every resume, on pull-to-refresh
 * and on a tap on the empty layout. Each reload sets hasMore to true and usedCouponPage to 0, then
 * calls loadUsedCoupons. The result observer then replaces or appends items according to the page
 * value, and it turns paging off at a short or empty page. The view model is shared at activity
 * scope.
 */
package app.ui.list

import app.adapter2.CouponAdapter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import client.comm.baoding.api.bean.MeCoupon
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.CouponViewModel2

class MeCouponFragment : BaseBindingFragment<BaseRefreshListBinding, CouponViewModel2>() {
    /**
     * Built on first access, which needs the fragment to be attached to a context.
     */
    private val adapter by lazy {
        CouponAdapter(requireContext(), glide)
    }

    override fun getViewId2(): Int = R.layout.fragment_loadmorepage

    override fun createViewModel(): CouponViewModel2 {
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // along with its page and result state.
        return ViewModelProvider(requireActivity()).get(CouponViewModel2::class.java)
    }

    override fun onResume() {
        super.onResume()
        adapter.hasMore.value = true
        viewModel.usedCouponPage.value = 0
        viewModel.loadUsedCoupons()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener { onRetryClick(it) }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // Requests the next page only while more remain and couponLoading is false; the !!
            // calls throw if either value is null.
            if (adapter.hasMore.value!! && !viewModel.couponLoading.value!!){
                viewModel.loadUsedCoupons()
            }
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        viewModel.usedCouponLoading.observe(this) { isLoading ->
            if(!isLoading) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.usedCouponResult.observe(this) { result ->
            result?.let {
                if (result.isSuccess) {
                    val couponList = (result.data as MeCoupon?)?.coupons_list
                    val page = viewModel.usedCouponPage.value
                    // The first page replaces the list, later pages are appended
                    if (page == 1) {
                        adapter.replaceItems(couponList)
                    } else {
                        adapter.appendItems(couponList)
                    }
                    if(couponList!=null && couponList.isNotEmpty()) {
                        // A page shorter than 10 items is the last one
                        if (couponList.size < 10) {
                            // For example, a page of 10 items leaves paging on, while a page of 7
                            // items turns it off.
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    }else{
                        // An empty or null page shows the empty state only if nothing is listed
                        // yet, so earlier pages stay visible.
                        if(adapter.itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = false
                    }
                } else {
                    // A failed load keeps the items already shown and shows the error state only
                    // over an empty list.
                    if(adapter.itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                    }
                }
            }
        }
    }

    private fun onRefresh() {
        adapter.hasMore.value = true
        viewModel.usedCouponPage.value = 0
        viewModel.loadUsedCoupons()
    }

    private fun onRetryClick(view: View?) {
        adapter.hasMore.value = true
        viewModel.usedCouponPage.value = 0
        viewModel.loadUsedCoupons()
    }
}
