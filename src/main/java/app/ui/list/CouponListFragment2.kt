/*
 * Lists expired coupons with pull-to-refresh and scroll paging, backed by the activity-scoped
 * CouponViewModel2. There is no one-time first load: onResume reopens paging, zeros
 * expiredCouponPage and calls loadExpiredCoupons each time the fragment returns to the foreground.
 * initData connects the refresh, load-more and retry triggers to the same loader and observes
 * expiredCouponLoading and expiredCouponResult. Results replace the list when the page counter
 * reads 1 and append otherwise, and a short batch ends paging.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.CouponAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.CouponViewModel2
import client.comm.baoding.api.bean.MeCoupon
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class CouponListFragment2 : BaseBindingFragment<BaseRefreshListBinding, CouponViewModel2>() {

    /**
     * Built on first access, which needs an attached fragment because requireContext throws
     * otherwise.
     */
    private val adapter by lazy { CouponAdapter(requireContext(), glide) }

    override fun getViewId2(): Int = R.layout.fragment_loadmorepage


    override fun createViewModel(): CouponViewModel2 {
        // Activity scope means every fragment of this activity gets the same instance and page
        // counter.
        return ViewModelProvider(requireActivity()).get(CouponViewModel2::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from another screen reloads from the
        // start instead of keeping earlier pages.
        adapter.hasMore.value = true
        viewModel.expiredCouponPage.value = 0
        viewModel.loadExpiredCoupons()
    }

    override fun initData() {

        binding.emptyLayout.setOnClickListener {
            onRetryClick(this@CouponListFragment2, it)
        }

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // Guards against a second request while one is running or after the last page; both
            // values must be non-null for !!.
            if (adapter.hasMore.value!! && !viewModel.expiredCouponLoading.value!!) {
                viewModel.loadExpiredCoupons()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefreshPage(this@CouponListFragment2)
        }

        viewModel.expiredCouponLoading.observe(this, Observer {
            // The refresh spinner is cleared only when loading turns false.
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        })

        // A null value is skipped entirely.
        viewModel.expiredCouponResult.observe(this, Observer {
            it?.let { result ->
                if (result.isSuccess) {
                    val coupons_list = (result.data as MeCoupon?)?.coupons_list


                    // Page 1 replaces the shown coupons; other page values append.
                    if(viewModel.expiredCouponPage.value == 1){
                        adapter.replaceItems(coupons_list)
                    }else{
                        adapter.appendItems(coupons_list)
                    }


                    if (coupons_list != null && coupons_list.size > 0) {
                        // A batch below 10 is taken as the last page: 3 coupons set hasMore false,
                        // while 10 leave paging open.
                        if (coupons_list.size < 10) {
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        //empty
                        if(adapter.itemCount == 0){
                            // An empty batch shows the empty view only if no coupons are already
                            // listed.
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = false
                    }
                } else {
                    // A failed load keeps coupons already shown and swaps in the error view only
                    // when the list is empty.
                    if(adapter.itemCount == 0){
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                    }
                }

            }
        })
    }




    companion object {
        /**
         * Retry and refresh both reopen paging, zero the page counter and call the loader again.
         */
        fun onRetryClick(fragment: CouponListFragment2, v: View) {
            fragment.adapter.hasMore.value = true
            fragment.viewModel.expiredCouponPage.value = 0
            fragment.viewModel.loadExpiredCoupons()
        }

        fun onRefreshPage(fragment: CouponListFragment2) {
            fragment.adapter.hasMore.value = true
            fragment.viewModel.expiredCouponPage.value = 0
            fragment.viewModel.loadExpiredCoupons()
        }
    }
}
