/*
 * Lists goods orders page by page, with pull-to-refresh, load-more and a tap-to-retry empty view,
 * all through the activity-scoped FreeOrderViewModel. A reload sets hasMore to true and orderId to
 * 0, then calls cancelOrder. The cancelled flag gates load-more and clears the spinner, and
 * cancelResult delivers each page. A page shorter than 10 ends loading.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.OrderSimpleAdapter
import app.databinding.BaseRefreshListBinding
import app.viewmodel.FreeOrderViewModel
import client.comm.baoding.api.bean.GoodsOrder
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.decoration.SpaceItemDecoration

class GoodsOrderListFragment : BaseBindingFragment<BaseRefreshListBinding, FreeOrderViewModel>() {

    private val adapter by lazy { OrderSimpleAdapter(requireContext(), glide) }

    override fun getViewId2() = R.layout.fragment_loadmorepage

    override fun createViewModel() = ViewModelProvider(requireActivity()).get(FreeOrderViewModel::class.java)

    /**
     * Starts a fresh load on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        adapter.hasMore.value = true
        viewModel.orderId.value = 0
        viewModel.cancelOrder()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener(::onRetryClick)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        // Scrolling to the end requests more only while hasMore is true and cancelled is false, so
        // a finished list or a request in flight makes it a no-op.
        binding.recyclerView.setOnLoadMore {
            if (adapter.hasMore.value!!) {
                if (!viewModel.cancelled.value!!)
                    viewModel.cancelOrder()
            }
        }
        binding.refreshLayout.setOnRefreshListener(::onRefreshRequested)
        // Only a false value clears the spinner; true leaves it as it is.
        viewModel.cancelled.observe(this@GoodsOrderListFragment){
            if (!it){
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.cancelResult.observe(this@GoodsOrderListFragment) {
            if (it != null) {
                if (it.isSuccess) {
                    val data = (it.data as GoodsOrder?)?.order_list
                    // The list is replaced only when orderId reads 1 as the result arrives; any
                    // other value appends.
                    if (viewModel.orderId.value == 1) {
                        adapter.replaceItems(data)
                    } else {
                        adapter.appendItems(data)
                    }
                    // Example: 7 orders are shown and hasMore turns false, so the next scroll
                    // loads nothing; exactly 10 keeps it true.
                    if (data != null && data.isNotEmpty()) {
                        // fewer than a full page means there is nothing more to load
                        if (data.size < 10) {
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        if (adapter.itemCount == 0)
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        adapter.hasMore.value = false
                    }
                } else {
                    // A failure leaves hasMore unchanged, so load-more can try again.
                    if (adapter.itemCount == 0)
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
    }

    /**
     * Retry turns load-more back on, like refresh.
     */
    private fun onRetryClick(view: View) {
        adapter.hasMore.value = true
        viewModel.orderId.value = 0
        viewModel.cancelOrder()
    }

    /**
     * The spinner this starts is cleared by the cancelled observer once loading ends.
     */
    private fun onRefreshRequested() {
        adapter.hasMore.value = true
        viewModel.orderId.value = 0
        viewModel.cancelOrder()
    }
}
