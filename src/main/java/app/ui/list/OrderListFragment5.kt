/*
 * Shows a paged order list with pull-to-refresh from an activity-wide OrderViewModel. Each reload
 * (on resume, by swipe, or by tapping the empty layout) re-enables paging, resets buy2Count to 0
 * and calls submitBuy2. Scrolling to the end requests more pages while hasMore is true and no
 * request is running. Results that arrive while buy2Count is 1 replace the list; later results are
 * appended. A page shorter than 10 ends paging.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.OrderAdapter
import app.databinding.BaseRefreshListBinding
import app.dialog3.MsgTitleDialog
import app.viewmodel.OrderViewModel
import client.comm.baoding.api.bean.GoodsOrder
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.decoration.SpaceItemDecoration

class OrderListFragment5: BaseBindingFragment<BaseRefreshListBinding, OrderViewModel>() {
    override fun getViewId2() = R.layout.fragment_loadmorepage

    override fun createViewModel() = ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)

    /**
     * Lazy creation defers requireContext and glide until first use, after the fragment is
     * attached; the dialog's cancel action is what calls confirmOrder.
     */
    val adapter by lazy {
        OrderAdapter(requireContext(), glide).apply {
            onRefundClick = {
                MsgTitleDialog(requireContext()) .apply {
                    setTitle("是否确认收货？")
                    setCancelAction {
                        // it is the order passed to onRefundClick, not the dialog.
                        viewModel.confirmOrder(it.order_id)
                    }
                    setMessage("确认")
                    setCancelText("取消")
                }.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        adapter.hasMore.value = true
        viewModel.buy2Count.value = 0
        viewModel.submitBuy2()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener { adapter.hasMore.value=true; viewModel.buy2Count.value=0; viewModel.submitBuy2() }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter

        binding.recyclerView.setOnLoadMore {
            // Both !! assume these LiveData values were set before scrolling starts.
            if (adapter.hasMore.value!!) {
                if (!viewModel.buy2Running.value!!) viewModel.submitBuy2()
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            adapter.hasMore.value=true
            viewModel.buy2Count.value = 0
            viewModel.submitBuy2()
        }

        // Only stops the refresh spinner when a request ends, and never starts it.
        viewModel.buy2Running.observe(this) { if (!it) binding.refreshLayout.isRefreshing = it }

        viewModel.buy2Result.observe(this) {
            if (it==null) return@observe
            if (it.isSuccess()) {
                val datas = (it.data as GoodsOrder?)?.order_list as MutableList<GoodsOrder.Order>?
                if (viewModel.buy2Count.value==1) adapter.replaceItems(datas)
                else adapter.appendItems(datas)
                if (datas != null && datas.size > 0) {
                    // Example: a page of 7 orders ends paging. A full page of 10 keeps it on, so
                    // the next load may come back empty and hit the else branch.
                    if (datas.size < 10) adapter.hasMore.value = false
                    binding.emptyLayout.visibility = View.GONE
                } else {
                    // The empty state shows only when the list has no rows, so an empty later page
                    // keeps the rows already loaded.
                    if (adapter.itemCount == 0) binding.emptyLayout.errorType = EmptyLayout.emptyState
                    adapter.hasMore.value = false
                }
            } else {
                // A failed request shows the error state only on an empty list; tapping it reloads
                // through the emptyLayout listener.
                if (adapter.itemCount == 0) binding.emptyLayout.errorType = EmptyLayout.errorState
            }
        }
    }

}
