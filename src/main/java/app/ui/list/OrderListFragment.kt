/*
 * Shows goods orders as a paged, pull-to-refresh list fed by an OrderViewModel shared with the
 * host activity. buy0Count is the page value the observer checks, submitBuy0 fetches,
 * cancelRunning acts as the loading flag and buy0Result carries each response. Resume, refresh and
 * a tap on the empty layout reset hasMore and buy0Count before fetching. List-end scrolling
 * fetches only while hasMore is true and cancelRunning is false. Adapter buttons call payOrder
 * directly, or call deleteBuyOrder or confirmOrder through a MsgTitleDialog.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.OrderAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.dialog3.MsgTitleDialog
import app.viewmodel.OrderViewModel
import client.comm.baoding.api.bean.GoodsOrder
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class OrderListFragment : BaseBindingFragment<BaseRefreshListBinding, OrderViewModel>() {
    /**
     * Built on first access, which needs an attached fragment because the initializer calls
     * requireContext.
     */
    val adapter: OrderAdapter by lazy(OrderAdapterInitializer())

    override fun createViewModel(): OrderViewModel {
        return ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
    }

    override fun getViewId2(): Int {
        return R.layout.fragment_loadmorepage
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener { onRetryClick(it) }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore(OrderLoadMoreAction())
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        viewModel.cancelRunning.observe(this, OrderLoadingObserver())
        viewModel.buy0Result.observe(this, OrderListObserver())
    }

    override fun onResume() {
        super.onResume()
        adapter.hasMore.value = true
        viewModel.buy0Count.value = 0
        viewModel.submitBuy0()
    }

    private fun onRetryClick(v: View) {
        adapter.hasMore.value = true
        viewModel.buy0Count.value = 0
        viewModel.submitBuy0()
    }

    private fun onRefresh() {
        adapter.hasMore.value = true
        viewModel.buy0Count.value = 0
        viewModel.submitBuy0()
    }

    private inner class OrderAdapterInitializer : Function0<OrderAdapter> {
        override fun invoke(): OrderAdapter {
            val adapter = OrderAdapter(requireContext(), glide)

            // A card tap calls payOrder straight away, with no confirmation step.
            adapter.onCardClick = { item: GoodsOrder.Order ->
                viewModel.payOrder(item.order_id)
            }

            // Opens a dialog asking whether to cancel the order. The action given to
            // setCancelAction calls deleteBuyOrder with this order's id.
            adapter.onConfirmClick = { item: GoodsOrder.Order ->
                val dialog = MsgTitleDialog(requireContext())
                dialog.setMessage("确定")
                dialog.setCancelText("取消")
                dialog.setTitle("确定取消订单？")
                dialog.setCancelAction {
                    viewModel.deleteBuyOrder(item.order_id)
                }
                dialog.show()
            }

            // Asks the user to confirm receipt of the goods. The action given to setCancelAction
            // calls confirmOrder for this order.
            adapter.onRefundClick = { item: GoodsOrder.Order ->
                val dialog = MsgTitleDialog(requireContext())
                dialog.setTitle("是否确认收货？")
                dialog.setCancelAction {
                    viewModel.confirmOrder(item.order_id)
                }
                dialog.setMessage("确认")
                dialog.setCancelText("取消")
                dialog.show()
            }

            return adapter
        }
    }

    private inner class OrderLoadMoreAction : Function0<Unit> {
        override fun invoke() {
            // The !! needs a value already set on hasMore. onResume and onRefresh set
            // it.
            val enabled = adapter.hasMore.value!!
            if (!enabled) {
                return
            }
            // cancelRunning must already hold a value here or the !! throws. While it is true, no
            // new fetch starts.
            val loading = viewModel.cancelRunning.value!!
            if (loading) {
                return
            }
            viewModel.submitBuy0()
        }
    }

    private inner class OrderLoadingObserver : Function1<Boolean, Unit> {
        override fun invoke(loading: Boolean) {
            if (!loading) {
                binding.refreshLayout.setRefreshing(false)
            }
        }
    }

    private inner class OrderListObserver : androidx.lifecycle.Observer<JsonResult<*>?> {
        override fun onChanged(result: JsonResult<*>?) {
            if (result == null) {
                return
            }
            if (result.isSuccess()) {
                val goods = result.getData() as GoodsOrder?
                val list = goods?.order_list as MutableList<GoodsOrder.Order>?

                val page = viewModel.buy0Count.value
                // Only a buy0Count of exactly 1 replaces the items. Any other value, null
                // included, appends the new orders.
                if (page == null || page != 1) {
                    adapter.appendItems(list)
                } else {
                    adapter.replaceItems(list)
                }

                // An empty response stops paging and, if nothing is listed, switches emptyLayout
                // to its empty state. The early return leaves emptyLayout visible.
                if (list == null || list.size <= 0) {
                    if (adapter.itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.emptyState
                    }
                    adapter.hasMore.value = false
                    return
                }

                // A response with fewer than 10 orders, say 4, is treated as the last page.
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
