/*
 * Shows a paged, pull-to-refresh list of withdrawal records from a WalletViewModel that is shared
 * across the activity. Resuming sets page to 0 and calls loadTxRecords. Refresh and retry also set
 * hasMore back to true. Load-more requests run only while hasMore is true and withdrawing is
 * false. The txRecordResult observer merges each page into the adapter and sets the empty layout.
 * Row actions confirm through a dialog, then pass the order id to the view model.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.WithdrawAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.dialog3.MsgTitleDialog
import app.viewmodel.WalletViewModel
import client.comm.baoding.api.bean.KTxJl
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class WithdrawFragment : BaseBindingFragment<BaseRefreshListBinding, WalletViewModel>() {

    /**
     * Lazy, so requireContext runs only once the fragment is attached. The primary action opens
     * the cancel dialog and the secondary action opens the resend dialog.
     */
    private val adapter by lazy {
        WithdrawAdapter(requireContext(), glide).apply {
            primaryListener = {
                showCancelDialog(it)
            }
            secondaryListener = {
                showResendDialog(it)
            }
        }
    }

    override fun getViewId2(): Int =
        R.layout.fragment_loadmorepage

    override fun createViewModel(): WalletViewModel {
        // Activity scope means the page, withdrawing and result LiveData are shared with other
        // fragments of this activity.
        return ViewModelProvider(requireActivity()).get(WalletViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Unlike refresh and retry, resuming leaves hasMore as it was.
        viewModel.page.value = 0
        viewModel.loadTxRecords()
    }

    override fun initData() {

        binding.emptyLayout.setOnClickListener {
            onRetryClick(it)
        }

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))

        binding.recyclerView.adapter = adapter

        binding.recyclerView.setOnLoadMore {
            if (adapter.hasMore.value!!) {
                // Skips the request while one is already running, so scroll callbacks cannot stack
                // up calls.
                if (!viewModel.withdrawing.value!!) {
                    viewModel.loadTxRecords()
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // Ends the refresh spinner when withdrawing drops to false.
        viewModel.withdrawing.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }

        viewModel.txRecordResult.observe(this) { result ->

            result ?: return@observe


            if (result.isSuccess) {

                val list = (result.data as KTxJl?)?.withdraw_list

                // Only a page value of exactly 1 replaces the list. Any other value, 0 included,
                // appends the items.
                if (viewModel.page.value != 1) {
                    adapter.appendItems(list)
                } else {
                    adapter.replaceItems(list)
                }

                if (!list.isNullOrEmpty() && list.size > 0) {
                    // Fewer than 10 rows, for example 4, marks the end and sets hasMore to false.
                    if(list.size < 10) {
                        adapter.hasMore.value = false
                    }
                    binding.emptyLayout.visibility = View.GONE
                } else {
                    if (adapter.itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.emptyState
                    }
                    adapter.hasMore.value = false
                }
            } else {

                // On failure, rows already shown stay visible. The error state appears only when
                // the adapter is empty.
                if (adapter.itemCount==0) {
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }


        initExtras()

    }

    private fun initExtras() {

    }

    private fun onRetryClick(view: View) {
        adapter.hasMore.value = true
        viewModel.page.value = 0
        viewModel.loadTxRecords()
    }


    private fun onRefresh() {
        adapter.hasMore.value = true
        viewModel.page.value = 0
        viewModel.loadTxRecords()
    }

    private fun showCancelDialog(withraw: KTxJl.Withdraw){
        val dialog = MsgTitleDialog(requireContext())
        dialog.setMessage("确定")
        dialog.setCancelText("关闭")
        dialog.setTitle("确定取消可提？")
        dialog.setCancelAction {
            viewModel.cancelTx(withraw.order_id)
        }
        dialog.show()
    }

    private fun showResendDialog(withraw: KTxJl.Withdraw){
        val dialog = MsgTitleDialog(requireContext())
        dialog.setMessage("确定")
        dialog.setCancelText("关闭")
        dialog.setTitle("确定重发短信？")
        dialog.setCancelAction {
            // payOrder receives the record's order id through the setCancelAction callback.
            viewModel.payOrder(withraw.order_id)
        }
        dialog.show()
    }
}
