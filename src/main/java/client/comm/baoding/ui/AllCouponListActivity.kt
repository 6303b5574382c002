/*
 * Lists all coupons with pull-to-refresh, load-more and an empty/error layout. Start-up, retry,
 * refresh and load-more all call viewModel.loadAllCoupons. The result arrives through
 * couponResult, whose observer fills the adapter, decides whether more pages remain through
 * adapter.hasMore, and picks the empty or error state. allCouponsLoaded stops the refresh spinner
 * and also gates load-more.
 */
package client.comm.baoding.ui

import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.adapter2.CouponListAdapter
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.CouponListBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.CouponViewModel
import client.comm.baoding.api.bean.AllCoupon
import client.comm.commlib.widget.EmptyLayout

class AllCouponListActivity : ReceiverActivity<CouponViewModel , CouponListBinding>() {

    /**
     * Tapping a coupon asks the view model to load it by its coupons_id, passed as a string.
     */
    private val adapter: CouponListAdapter by lazy {
        CouponListAdapter(this, glideRequestManager).apply {
            onItemClick = {
                viewModel.loadCoupons(it.coupons_id.toString())
            }
        }
    }

    private fun onRetryClick(v: View) {
        viewModel.loadAllCoupons()
    }

    private fun onRefreshAction() {
        // Refresh sets hasMore back to true so that load-more can fire again after an earlier
        // short page.
        adapter.hasMore.value = true; viewModel.loadAllCoupons()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_allcouponlist
    }


    override fun createViewModel(): CouponViewModel {
        return ViewModelLazy(CouponViewModel::class, {
            viewModelStore
        }, {
            ViewModelProvider.AndroidViewModelFactory(application)
        }, {
            defaultViewModelCreationExtras
        }).value
    }

    override fun onInitViews() {
        viewModel.loadAllCoupons()
    }

    override fun onInitListeners() {
        binding?.run {
            activity = this@AllCouponListActivity
            handler=viewModel
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(SpaceItemDecoration(10))
            // Tapping the empty/error layout retries the full load.
            emptyLayout.setOnClickListener(::onRetryClick)
            refreshLayout.setOnRefreshListener{ onRefreshAction()}
            recyclerView.setOnLoadMore {
                // Both LiveData values must be non-null here. Load-more fires only while hasMore
                // is true and allCouponsLoaded is false, the same false value that stops the
                // refresh spinner.
                if (adapter.hasMore.value!!&&!viewModel.allCouponsLoaded.value!!) {
                    viewModel.loadAllCoupons()
                }
            }
        }
    }

    override fun onInitObservers() {
        viewModel.allCouponsLoaded.observe(this) {
            if (!it) binding.refreshLayout.isRefreshing = false
        }
        viewModel.run {
            couponResult.observe(this@AllCouponListActivity) {
                it?.run {
                    if (isSuccess) {
                        // A null data value gives a null list, which falls into the empty branch
                        // below.
                        val list = (data as AllCoupon?)?.coupons_list as MutableList<AllCoupon.Coupons>?
                        adapter.replaceItems(list)
                        if (list!=null&&list.size>0){
                            // A page shorter than ten items means no more pages: for example, 7
                            // items set hasMore to false, while 10 keep it true.
                            if (list.size<10){
                                adapter.hasMore.value=false
                            }
                            binding.emptyLayout.visibility = View.GONE
                        }else{
                            // The empty state is shown only when the adapter holds no rows, and
                            // hasMore is cleared either way.
                            if (adapter.itemCount == 0){
                                binding.emptyLayout.errorType = EmptyLayout.emptyState
                            }
                            adapter.hasMore.value=false
                        }
                    } else if (adapter.itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                    }
                }
            }
        }
    }


}
