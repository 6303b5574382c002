/*
 * Lists recharge and trading orders in pages and reloads from the first page every time the
 * fragment resumes. submitRecharge0 fetches the data, with recharge0Count reset to 0 before each
 * fresh load. The recharge0Result observer replaces the rows when the counter reads 1 and appends
 * them otherwise, and it ends paging on a short or empty page. Row buttons call back into
 * OrderViewModel to pay, retry or delete by order_id, or they open RechargeActivity.
 */
package app.ui.list

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.RechargeOrderAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.dialog3.MsgTitleDialog
import app.viewmodel.OrderViewModel
import client.comm.baoding.api.bean.Zcjl
import client.comm.baoding.ui.RechargeActivity
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class OrderListFragment2 : BaseBindingFragment<BaseRefreshListBinding,OrderViewModel>() {

    private val adapter by lazy {
        RechargeOrderAdapter(requireContext(), glide).apply {
            // Routes by w_type: 1 opens the recharge screen, 4 or 5 retries the payment, and any
            // other value pays the order.
            onCancelClick = {
                if(it.w_type==1){
                    startActivity(Intent(this@OrderListFragment2.context, RechargeActivity::class.java))
                }else if(it.w_type==4 || it.w_type==5){
                    viewModel.payTradingOrderRetry(it.order_id)
                }else{
                    viewModel.payTradingOrder(it.order_id)
                }
            }
            // The order is deleted only from the dialog's cancel action, never directly from the
            // row click.
            onPayClick = {
                val dialog = MsgTitleDialog(requireContext())
                dialog.setMessage("确定")
                dialog.setCancelText("关闭")
                dialog.setTitle("确定取消订单？")
                dialog.setCancelAction {
                    viewModel.deleteTradingOrder(it.order_id)
                }
                dialog.show()
            }
        }
    }

    /**
     * Activity scope lets this fragment share OrderViewModel state with other fragments of the
     * same activity.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)

    override fun getViewId2() = R.layout.fragment_loadmorepage

    /**
     * Reloading here rather than once at setup refreshes the list each time the fragment comes
     * back into view, for example after returning from RechargeActivity.
     */
    override fun onResume() {
        super.onResume()
        adapter.hasMore.value = true
        viewModel.recharge0Count.value = 0
        viewModel.submitRecharge0()
    }

    override fun initData() {

        binding.emptyLayout.setOnClickListener { onRetryClick(it) }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // Requests the next page only while paging is open and no load is running.
            if (adapter.hasMore.value!! && !viewModel.rechargeZeroRunning.value!!) {
                viewModel.submitRecharge0()
            }
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        viewModel.rechargeZeroRunning.observe(this) {
            if(!it){
                binding.refreshLayout.isRefreshing = false
            }
        }

        viewModel.recharge0Result.observe(this){
            it?.let {
                if(it.isSuccess) {
                    val list = (it.data as Zcjl?)?.record_list
                    // The counter reads 1 for the first page, so its rows replace the old list
                    // instead of stacking on it.
                    if(viewModel.recharge0Count.value==1){
                        adapter.replaceItems(list)
                    }else{
                        adapter.appendItems(list)
                    }
                    if (list?.isNotEmpty() == true) {
                        // Pages hold up to 10 rows, so a page of 4 is the last one and stops
                        // scroll loading.
                        if (list.size < 10) adapter.hasMore.value = false
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        // A null or empty page shows the empty state only when no rows were listed
                        // before.
                        if (adapter.itemCount == 0) binding.emptyLayout
                            .errorType = EmptyLayout.emptyState
                        adapter.hasMore.value = false
                    }
                }else if(adapter.itemCount == 0){
                    // On a failed later page the rows already shown stay, and only an empty list
                    // switches to the error state.
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
    }

    private fun onRetryClick(v: View) {
        adapter.hasMore.value = true
        viewModel.recharge0Count.value = 0
        viewModel.submitRecharge0()
    }

    private fun onRefresh() {
        // Re-enables paging so a list that had reached its end can load again from the top.
        adapter.hasMore.value = true
        viewModel.recharge0Count.value = 0
        viewModel.submitRecharge0()
    }
}
