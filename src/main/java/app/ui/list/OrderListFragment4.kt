/*
 * Lists goods orders in pages with pull-to-refresh and per-order actions, using an OrderViewModel
 * shared across the host activity. Each reload resets recharge1Count to 0, sets hasMore on the
 * adapter and calls submitSellOrder. Load-more calls it again only while hasMore holds and
 * sellRunning is false. The sellResult observer replaces rows when recharge1Count reads 1 and
 * appends them otherwise, then updates hasMore and the empty layout. Adapter callbacks either
 * start payment directly or ask for confirmation in a MsgTitleDialog before calling the view
 * model.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.OrderAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.dialog3.MsgTitleDialog
import app.viewmodel.OrderViewModel
import client.comm.baoding.api.bean.GoodsOrder
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class OrderListFragment4 : BaseBindingFragment<BaseRefreshListBinding, OrderViewModel>() {
    private val adapter: OrderAdapter by lazy {
        OrderAdapter(requireContext(), glide).apply {

            // Tapping a card starts payment for that order with no confirmation step.
            onCardClick = { order ->
                viewModel.payOrder(order.order_id)
            }

            onConfirmClick = { buy_id ->
                MsgTitleDialog(requireContext()).apply {
                    setMessage("确定")
                    setCancelText("取消")
                    setTitle("确定取消订单？")
                    // deleteBuyOrder is wired to the dialog's cancel action, so nothing is deleted
                    // until the dialog reports that action.
                    setCancelAction {
                        viewModel.deleteBuyOrder(buy_id.order_id)
                    }
                }.show()
            }

            onRefundClick = {
                MsgTitleDialog(requireContext()).apply {
                    setTitle("是否确认收货？")
                    // Receipt is confirmed through the same cancel-action hook, passing
                    // it.order_id to confirmOrder.
                    setCancelAction { viewModel.confirmOrder(it.order_id) }
                    setMessage("确认")
                    setCancelText("取消")
                }.show()

            }
        }
    }

    override fun createViewModel(): OrderViewModel {
        return ViewModelProvider(requireActivity())
            .get(OrderViewModel::class.java)
    }

    override fun getViewId2(): Int {
        return R.layout.fragment_loadmorepage
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back to this screen reloads from the
        // first page and re-arms hasMore.
        adapter.hasMore.value = true
        viewModel.recharge1Count.value = 0
        viewModel.submitSellOrder()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener {
            adapter.hasMore.value = true
            viewModel.recharge1Count.value = 0
            viewModel.submitSellOrder()
        }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setOnLoadMore {
            // Guarded by hasMore and sellRunning so that scrolling does not stack page requests or
            // ask beyond the last page.
            if (adapter.hasMore.value!! && !viewModel.sellRunning.value!!) {
                viewModel.submitSellOrder()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            adapter.hasMore.value = true
            viewModel.recharge1Count.value = 0
            viewModel.submitSellOrder()
        }
        viewModel.sellRunning.observe(this, Observer { running ->
            if (!running) {
                binding.refreshLayout.setRefreshing(false)
            }
        })
        viewModel.sellResult.observe(this, Observer {
            it?.apply {
                if (it.isSuccess) {
                    val obj = it.data as GoodsOrder?
                    val list = obj?.order_list
                    // page 1 is a fresh load, later pages are appended
                    if (viewModel.recharge1Count.value == 1) {
                        adapter.replaceItems(list)
                    } else {
                        adapter.appendItems(list)
                    }
                    if (list != null && list.size > 0) {
                        // a short page means there is nothing more to load
                        if (list.size < 10) {
                            // With 10 as the page size assumed here, a page of 7 rows ends paging,
                            // while a full page of 10 leaves hasMore true.
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        if (adapter.itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = false
                    }
                } else if (adapter.itemCount == 0) {
                    // A failure after rows are already shown leaves the list and hasMore
                    // untouched, so a later load-more can still request again.
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        })
    }
}
