/*
 * Shows the user's hang orders in a paged list with swipe-to-refresh, and lets the user revoke any
 * of them. initView starts a paging flow of 20-item pages and passes each PagingData to the
 * adapter. It picks between two server calls by whether orderNo is set. initData reads orderNo
 * from the host intent and wires up the list, footer, empty view and refresh gestures. Adapter
 * callbacks switch the empty layout between hidden, empty and retry states. A revoke goes through
 * the activity-scoped TradeViewModel, and its observed result shows a toast, posts an update event
 * and refreshes the list.
 */
package com.weltario.juxingqs.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.adapter.BaseBindingFragment
import app.adapter.LoadStateFooterAdapter
import app.adapter2.HangOrderAdapter
import app.databinding.BaseRefreshListBinding
import app.dialog3.MsgTitleDialog
import app.viewmodel.TradeViewModel
import client.comm.commlib.network.data.PagingJsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import event.GoodsUpdateEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.util.ToastUtil

class MyGuadanOperateOneFragment :
    BaseBindingFragment<BaseRefreshListBinding, TradeViewModel>() {

    /**
     * Set by the append-error callback; the load-more listener reads it to decide whether to call
     * retry.
     */
    var isLoadMore = false

    /**
     * A null or empty value selects the request that sends no order number.
     */
    var orderNo: String? = ""

    val adapter by lazy {
        HangOrderAdapter(glide).apply {
            labelMode = 1
            setLoadingCallback {
                // Hides the empty layout only while the list has no items, so reloading a filled
                // list leaves the view as it is.
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.hiddenState
                }
            }
            setNotLoadingCallback {
                binding.refreshLayout.isRefreshing = false
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.emptyState
                } else {
                    // Once items exist, the layout is removed from view rather than switched to
                    // another state.
                    binding.emptyLayout.visibility = View.GONE
                }
            }
            setRefreshErrorCallback {
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.retryState
                }
                ToastUtil.show(it.error.message)
            }
            setAppendErrorCallback {
                isLoadMore = true
            }
            // The dialog's cancel action is what calls revokeOrder for the tapped item.
            clickListener = { item ->
                val dlg = MsgTitleDialog(requireContext())
                dlg.setMessage("撤销")
                dlg.setCancelText("不撤销")
                dlg.setTitle("确认撤销？")
                dlg.setCancelAction {
                    viewModel.revokeOrder(item)
                }
                dlg.show()
            }
        }
    }

    private fun onRetryClick(view: View) {
        adapter.refresh()
    }

    private fun onSwipeRefresh() {
        adapter.refresh()
    }

    override fun createViewModel(): TradeViewModel {
        // The instance is scoped to the activity, so it and its revokeResult are shared with
        // anything else in that activity that uses TradeViewModel.
        return ViewModelProvider(requireActivity()).get(TradeViewModel::class.java)
    }

    override fun getViewId2() = R.layout.fragment_loadmorepage

    override fun initView() {
        if (orderNo.isNullOrEmpty()) {
            viewModel.viewModelScope.launch {
                viewModel.pagingFlow(20) { page ->
                    val resp = viewModel.server.trade_my_order_no_id(page, "0").body()
                    PagingJsonResult(
                        resp?.data?.order_list,
                        resp?.code, resp?.message
                    )
                }.collect {
                    // Each emitted PagingData replaces what the adapter shows.
                    adapter.submitData(it)
                }
            }
        } else {
            viewModel.viewModelScope.launch {
                viewModel.pagingFlow(20) { page ->
                    val resp =
                        viewModel.server.trade_my_order(orderNo!!, page, "0").body()
                    PagingJsonResult(
                        resp?.data?.order_list,
                        resp?.code, resp?.message
                    )
                }.collect {
                    adapter.submitData(it)
                }
            }
        }
        viewModel.revokeResult.observe(this) {
            if (it != null) {
                if (it.isSuccess) {
                    ToastUtil.show("已撤销")
                    // The trade goods detail (GoodsDetailTradeActivity) reloads the changed holdings.
                    EventBus.getDefault().post(GoodsUpdateEvent())
                    adapter.refresh()
                } else {
                    ToastUtil.show(it.message)
                }
                // LiveData redelivers its latest value to a new observer, so clearing it stops the
                // same result from being handled twice.
                viewModel.revokeResult.value = null
            }
        }
    }

    override fun initData() {
        // The goods both hosts (MyGuaDan2Activity, MyGuaDanActivity) take from their "goodsId" extra.
        orderNo = requireActivity().intent.getStringExtra("goodsId")
        // Tapping the empty layout reloads the list, which is how the retry state set by the
        // refresh-error callback is acted on.
        binding.emptyLayout.setOnClickListener(this::onRetryClick)
        // The footer adapter shows the append load state below the items.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(
            LoadStateFooterAdapter()
        )
        // A page is requested only after the adapter has marked load-more. The flag is cleared on
        // every trigger, so each mark allows at most one retry call.
        binding.recyclerView.setOnLoadMore {
            if (isLoadMore) adapter.retry()
            isLoadMore = false
        }
        binding.refreshLayout.setOnRefreshListener(this::onSwipeRefresh)
    }
}
