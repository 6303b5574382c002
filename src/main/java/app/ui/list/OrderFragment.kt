/*
 * Shows a paged, pull-to-refresh list of goods orders from an OrderViewModel that is shared across
 * the activity. Resuming the screen, pulling to refresh and tapping retry all do the same reset:
 * hasMore becomes true, buy1Count becomes 0, and submitBuy1 is called. Scrolling to the end asks
 * for the next page only while more data is expected and no request is running. The buy1Result
 * observer picks between replacing and appending items, and it switches the empty layout between
 * hidden, empty and error.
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
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class OrderFragment : BaseBindingFragment<BaseRefreshListBinding, OrderViewModel>() {

    /**
     * Lazy, so requireContext runs only once the fragment is attached. The confirm button opens
     * the cancel dialog and the detail button opens the revoke dialog.
     */
    private val adapter by lazy {
        OrderAdapter(requireContext(), glide).apply {
            onConfirmClick = {
                showCancelDialog(it)
            }
            onDetailClick = {
                showRevokeDialog(it)
            }
        }
    }

    override fun getViewId2(): Int =
        R.layout.fragment_loadmorepage

    override fun createViewModel(): OrderViewModel {
        // Activity scope means every fragment of this activity gets the same OrderViewModel and
        // sees the same LiveData.
        return ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen becomes visible, so the list reloads from the start every
        // time.
        adapter.hasMore.value = true
        viewModel.buy1Count.value = 0
        viewModel.submitBuy1()
    }

    override fun initData() {

        binding.emptyLayout.setOnClickListener {
            onRetryClick(it)
        }

        binding.recyclerView.adapter = adapter

        binding.recyclerView.setOnLoadMore {
            // Both checks stop repeated scroll callbacks from starting overlapping or pointless
            // requests.
            if (adapter.hasMore.value!!) {
                if (!viewModel.buy1Running.value!!) {
                    viewModel.submitBuy1()
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // Ends the refresh spinner when a request finishes, whether it succeeded or failed.
        viewModel.buy1Running.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))

        viewModel.buy1Result.observe(this) { result ->

            result ?: return@observe

            if (result.isSuccess) {

                val list = (result.data as GoodsOrder?)?.order_list

                // A count of 0 or 1 replaces the list. Any other value, for example 2, appends the
                // page.
                if (viewModel.buy1Count.value == 1) {
                    adapter.replaceItems(list)
                } else if (viewModel.buy1Count.value != 0) {
                    adapter.appendItems(list)
                } else {
                    adapter.replaceItems(list)
                }

                if (!list.isNullOrEmpty() && list.size > 0) {
                    // A page with fewer than 10 items counts as the last one. With 7 items,
                    // hasMore turns false and further scrolling loads nothing.
                    if(list.size < 10) {
                        adapter.hasMore.value = false
                    }
                    binding.emptyLayout.visibility = View.GONE
                } else {
                    // The empty state shows only when nothing is listed, so an empty later page
                    // leaves earlier rows in place.
                    if (adapter.itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.emptyState
                    }
                    adapter.hasMore.value = false
                }
            } else {

                if (adapter.itemCount==0) {
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }


        }

    }

    private fun onRetryClick(view: View) {
        adapter.hasMore.value = true
        viewModel.buy1Count.value = 0
        viewModel.submitBuy1()
    }


    private fun onRefresh() {
        adapter.hasMore.value = true
        viewModel.buy1Count.value = 0
        viewModel.submitBuy1()
    }

    private fun showCancelDialog(item: GoodsOrder.Order){
        val dialog = MsgTitleDialog(requireContext())
        dialog.setMessage("确定")
        dialog.setCancelText("取消")
        dialog.setTitle("确定取消订单？")
        dialog.setCancelAction {
            // The order id goes to deleteBuyOrder through the setCancelAction callback. Nothing
            // here reloads the list afterwards.
            viewModel.deleteBuyOrder(item.order_id)
        }
        dialog.show()
    }

    private fun showRevokeDialog(item: GoodsOrder.Order){
        val dialog = MsgTitleDialog(requireContext())
        dialog.setMessage("确定")
        dialog.setCancelText("取消")
        dialog.setTitle("确定撤销特价券提货吗？")
        dialog.setCancelAction {
            viewModel.revokePickup(item.order_id)
        }
        dialog.show()
    }

}
