/*
 * Shows a refreshable, paged list of orders through HangOrderAdapter, fed by a TradeViewModel
 * shared with the host activity. initData reads the "goodsId" extra into orderNumber and connects
 * the recycler view, empty layout and pull-to-refresh to the adapter. initView collects
 * viewModel.pagingFlow(20) into the adapter, choosing the request that carries orderNumber when it
 * is set, and observes revoke results. The adapter's load-state callbacks switch the empty layout
 * between loading, empty and error states, and a failed next-page load is retried on the next
 * load-more event.
 */
package com.weltario.juxingqs.fragment

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import client.comm.commlib.network.data.PagingJsonResult
import client.comm.commlib.widget.EmptyLayout

import app.adapter.BaseBindingFragment
import app.adapter.LoadStateFooterAdapter
import app.adapter2.HangOrderAdapter
import app.databinding.BaseRefreshListBinding
import app.viewmodel.TradeViewModel

import app.util.ToastUtil

import com.weltario.xipinpuzi.R
import event.GoodsUpdateEvent

import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MyGuadanFragment : BaseBindingFragment<BaseRefreshListBinding, TradeViewModel>() {
    var orderNumber: String? = ""
        private set
    /**
     * Built on first use; its callbacks read binding, so they only work once the view is bound.
     */
    val adapter: HangOrderAdapter by lazy {
        HangOrderAdapter(glide).apply {
            labelMode = 2
            setLoadingCallback {
                // 加载中
                if (itemCount == 0) {
                    // The loading state appears only when no rows are listed, so a refresh over
                    // existing rows keeps them visible.
                    binding.emptyLayout.errorType = EmptyLayout.loadingState
                }
            }
            setNotLoadingCallback {
                binding.refreshLayout.isRefreshing = false

                // When loading ends, an empty list shows the empty state; otherwise the empty
                // layout is hidden.
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.emptyState
                } else {
                    binding.emptyLayout.visibility = View.GONE
                }
            }
            setRefreshErrorCallback {
                // 刷新失败
                if (itemCount == 0) {
                    // The error state replaces the list only when nothing is shown, but the toast
                    // appears in every case.
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
                ToastUtil.show(it.error.message)
            }
            // Flags the failed append so the next load-more event calls retry.
            setAppendErrorCallback {
                // 加载下一页失败
                needLoadMore = true
            }
            clickListener = {
            }
        }
    }
    var needLoadMore = false

    override fun createViewModel(): TradeViewModel {
        // Scoped to the activity, so revokeResult and the server are shared with the host
        // activity.
        return ViewModelProvider(requireActivity())[TradeViewModel::class.java]
    }

    override fun getViewId2(): Int = R.layout.fragment_loadmorepage

    override fun initView() {
        // A null or empty orderNumber uses the request without an id. Both branches pass "1" and
        // wrap order_list, code and message in a PagingJsonResult.
        if (orderNumber.isNullOrEmpty()) {
            viewModel.viewModelScope.launch {
                viewModel.pagingFlow(20) { page ->
                    val resp = viewModel.server.trade_my_order_no_id(page, "1").body()
                    PagingJsonResult(resp?.data?.order_list, resp?.code, resp?.message)
                }.collect {
                    adapter.submitData(it)
                }
            }
        } else {
            viewModel.viewModelScope.launch {
                viewModel.pagingFlow(20) { page ->
                    val resp = viewModel.server.trade_my_order(orderNumber!!, page, "1").body()
                    PagingJsonResult(resp?.data?.order_list, resp?.code, resp?.message)
                }.collect {
                    adapter.submitData(it)
                }
            }
        }

        // 撤销结果
        viewModel.revokeResult.observe(this) {
            // Null values are skipped. The value is reset to null after handling, so each result
            // is shown once and is not replayed when the fragment observes again.
            it?.let {
                if (it.isSuccess) {
                    ToastUtil.show("已撤销")
                    // After a successful revoke, posts GoodsUpdateEvent and reloads the list.
                    EventBus.getDefault().post(GoodsUpdateEvent())
                    adapter.refresh()
                } else {
                    ToastUtil.show(it.message)
                }
                viewModel.revokeResult.value = null
            }
        }
    }

    override fun initData() {
        // The goods both hosts (MyGuaDan2Activity, MyGuaDanActivity) take from their "goodsId" extra.
        orderNumber = requireActivity().intent.getStringExtra("goodsId")

        // 重新加载
        binding.emptyLayout.setOnClickListener { adapter.refresh() }

        // 添加底部footer
        binding.recyclerView.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())
        binding.recyclerView.setOnLoadMore {
            // The flag is cleared on every load-more event, so each append failure leads to at
            // most one retry.
            if (needLoadMore) {
                adapter.retry()
            }
            needLoadMore = false
        }

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
    }
}
