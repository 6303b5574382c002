/*
 * Shows a paged coupon list inside a pull-to-refresh RecyclerView, driven by a CouponViewModel2
 * shared with the host activity. Resume, refresh and a tap on the empty layout all reset hasMore
 * to true and couponPage to 0 before calling loadCoupons. Reaching the list end calls loadCoupons
 * again only if hasMore is true and couponLoading is false. Each couponResult replaces or appends
 * adapter items and turns hasMore off once a page comes back short. couponLoading turning false
 * stops the refresh spinner.
 */
package app.ui.list

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.CouponAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.CouponViewModel2
import client.comm.baoding.api.bean.MeCoupon
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class CouponListFragment : BaseBindingFragment<BaseRefreshListBinding, CouponViewModel2>() {
    /**
     * Built on first access, so the fragment must already be attached, because the initializer
     * calls requireContext and requireActivity.
     */
    val adapter: CouponAdapter by lazy(CouponAdapterInitializer())

    override fun createViewModel(): CouponViewModel2 {
        // Scoping to requireActivity() gives every fragment of the same activity that asks for
        // CouponViewModel2 this same instance.
        return ViewModelProvider(requireActivity()).get(CouponViewModel2::class.java)
    }

    override fun getViewId2(): Int {
        return R.layout.fragment_loadmorepage
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener { onRetryClick(it) }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore(CouponLoadMoreAction())
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        // Passing this ties both observers to the fragment's lifecycle, so they stop receiving
        // values once it is destroyed.
        viewModel.couponLoading
            .observe(this, CouponLoadingObserver())
        viewModel.couponResult
            .observe(this, CouponListObserver())
    }

    override fun onResume() {
        super.onResume()
        adapter.hasMore.value = true
        viewModel.couponPage.value = 0
        viewModel.loadCoupons()
    }

    private fun onRetryClick(v: View) {
        adapter.hasMore.value = true
        viewModel.couponPage.value = 0
        viewModel.loadCoupons()
    }

    private fun onRefresh() {
        adapter.hasMore.value = true
        viewModel.couponPage.value = 0
        viewModel.loadCoupons()
    }

    private inner class CouponAdapterInitializer : Function0<CouponAdapter> {
        override fun invoke(): CouponAdapter {
            val adapter = CouponAdapter(requireContext(), glide)
            adapter.balance = requireActivity().intent.getDoubleExtra("price", 0.0)
            // The select extra picks what a click does: true hands the coupon back to the caller
            // as RESULT_OK data, and false broadcasts zwlst.main.switch with tabIndex 1. Either
            // way the activity then finishes.
            adapter.onItemClick = { item: MeCoupon.Coupons ->
                if (requireActivity().intent.getBooleanExtra("select", false)) {
                    val intent = Intent()
                    intent.putExtra("coupon", item)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                } else {
                    val intent = Intent("zwlst.main.switch")
                    intent.putExtra("tabIndex", 1)
                    requireActivity().sendBroadcast(intent)
                }
                requireActivity().finish()
            }
            return adapter
        }
    }

    private inner class CouponLoadMoreAction : Function0<Unit> {
        override fun invoke() {
            // The !! needs a value already set on hasMore. onResume and onRefresh set
            // it.
            val enabled = adapter.hasMore.value!!
            if (!enabled) {
                return
            }
            // Like hasMore, couponLoading must already hold a value here or the !! throws.
            val loading = viewModel.couponLoading.value!!
            if (loading) {
                return
            }
            viewModel.loadCoupons()
        }
    }

    private inner class CouponLoadingObserver : Function1<Boolean, Unit> {
        override fun invoke(loading: Boolean) {
            if (!loading) {
                binding.refreshLayout.setRefreshing(false)
            }
        }
    }

    private inner class CouponListObserver : Function1<JsonResult<*>?, Unit> {
        override fun invoke(result: JsonResult<*>?) {
            if (result == null) {
                return
            }
            if (result.isSuccess()) {
                val goods = result.getData() as MeCoupon?
                val list = goods?.coupons_list as MutableList<MeCoupon.Coupons>?

                val page = viewModel.couponPage.value
                // Only a couponPage of exactly 1 replaces the items. A value of 0, 2 or null
                // appends, so reading 3 adds the new coupons below the ones already shown.
                if (page == null || page != 1) {
                    adapter.appendItems(list)
                } else {
                    adapter.replaceItems(list)
                }

                // An empty page ends paging and shows the empty state only if nothing is listed.
                // Returning here skips hiding emptyLayout.
                if (list == null || list.size <= 0) {
                    if (adapter.itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.emptyState
                    }
                    adapter.hasMore.value = false
                    return
                }

                // Fewer than 10 items marks the last page. For example, 7 coupons are shown, and
                // later scrolls to the end load nothing.
                if (list.size < 10) {
                    adapter.hasMore.value = false
                }
                binding.emptyLayout.visibility = View.GONE
            } else if (adapter.itemCount == 0) {
                binding.emptyLayout.errorType = EmptyLayout.retryState
            }
        }
    }
}
