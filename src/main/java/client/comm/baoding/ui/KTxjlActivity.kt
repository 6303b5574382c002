/*
 * Lists withdrawal records page by page, with pull-to-refresh, load-more, and empty or retry
 * states. Each list request goes through viewModel.loadTxRecords, and the rows come back in
 * txRecordResult, which replaces or appends them in the adapter. The adapter's hasMore flag and
 * the view model's withdrawing flag together decide whether scrolling may fetch again. Item
 * buttons open confirmation dialogs that cancel an order or request payment, and a successful
 * payment result opens Bank3CodeActivity.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import app.adapter2.WithdrawAdapter
import app.databinding.KTxjlActivityBinding
import app.decoration.SpaceItemDecoration
import app.dialog3.MsgTitleDialog
import app.util.ToastUtil
import app.viewmodel.WalletViewModel
import client.comm.baoding.api.bean.BankBind
import client.comm.baoding.api.bean.KTxJl
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class KTxjlActivity : ReceiverActivity<WalletViewModel, KTxjlActivityBinding>() {
    private val adapter: WithdrawAdapter by lazy {
        WithdrawAdapter(this, glideRequestManager).also {

            // The dialog's cancel action sends the cancel request for the tapped item's order_id,
            // and its outcome arrives in cancelResult.
            it.primaryListener = { withdraw ->
                val dialog = MsgTitleDialog(this@KTxjlActivity).apply {
                    setMessage("确定")
                    setCancelText("关闭")
                    setTitle("确定取消可提？")
                    setCancelAction {
                        viewModel.cancelTx(withdraw.order_id)
                    }
                }
                dialog.show()
            }
            // This dialog's cancel action calls payOrder for the item, and its outcome arrives in
            // payResult.
            it.secondaryListener = { withdraw ->
                val dialog = MsgTitleDialog(this@KTxjlActivity).apply {
                    setMessage("确定")
                    setCancelText("关闭")
                    setTitle("确定重发短信？")
                    setCancelAction {
                        viewModel.payOrder(withdraw.order_id)
                    }
                }
                dialog.show()
            }
        }
    }

    override fun createViewModel(): WalletViewModel {
        return ViewModelLazy(
            WalletViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ktxjl
    }

    /**
     * Loads the first batch as soon as the views exist.
     */
    override fun onInitViews() {
        viewModel.loadTxRecords()
    }

    /**
     * Setting hasMore back to true re-enables load-more, and resetting page to 0 restarts paging
     * before the request.
     */
    fun onReloadClick(view: View) {
        adapter.hasMore.value = true
        viewModel.page.value = 0
        viewModel.loadTxRecords()
    }

    /**
     * Follows the same reset-then-load steps as onReloadClick, but is triggered by
     * pull-to-refresh.
     */
    fun onRefreshRequested() {
        adapter.hasMore.value = true
        viewModel.page.value = 0
        viewModel.loadTxRecords()
    }

    private fun loadMoreIfNeeded() {
        // Both flags must already hold values, because the !! operators throw on null. The
        // withdrawing check stops a second request while one is still running.
        when (adapter.hasMore.value!!) {
            true -> {
                if (!viewModel.withdrawing.value!!) {
                    viewModel.loadTxRecords()
                }
            }
            else -> {
                // Do nothing.
            }
        }
    }

    override fun onInitListeners() {
        binding?.run {
            setActivity(this@KTxjlActivity)
            setPresenter(viewModel)
            mRecyclerView.adapter = adapter
            mRecyclerView.addItemDecoration(SpaceItemDecoration(10))
            mEmptyLayout.setOnClickListener { onReloadClick(it) }
            mRefreshLayout.setOnRefreshListener { onRefreshRequested() }
            mRecyclerView.setOnLoadMore { loadMoreIfNeeded() }
        }
    }

    override fun onInitObservers() {
        // After a successful cancel, paging restarts and the list reloads. Unlike
        // onRefreshRequested, this does not touch hasMore.
        viewModel.cancelResult.observe(this) { result ->
            result?.let {
                if (result.isSuccess) {
                    ToastUtil.show("取消成功")
                    viewModel.page.value = 0
                    viewModel.loadTxRecords()
                }
            }
        }

        viewModel.payResult.observe(this) { result ->
            result?.let {
                if (result.isSuccess) {
                    (result.data as BankBind?)?.let {
                        val intent = Intent(this@KTxjlActivity, Bank3CodeActivity::class.java)
                        intent.putExtra("bank_bind", it)
                        // Passes the bound card and status "3" to the next screen, but only when
                        // the result actually carries a BankBind.
                        intent.putExtra("status", "3")
                        startActivity(intent)
                    }
                }
            }
        }

        // Stops the refresh spinner once loading ends, whether the request succeeded or failed.
        viewModel.withdrawing.observe(this) { withdrawing ->
            if (!withdrawing) {
                binding.mRefreshLayout.isRefreshing = false
            }
        }

        viewModel.txRecordResult.observe(this) { result ->
            result?.let {
                if (result.isSuccess) {
                    val data = result.data as KTxJl?
                    val list = data?.withdraw_list as MutableList<KTxJl.Withdraw>?

                    when (viewModel.page.value) {
                        // A page value of 1 replaces the rows, and any other value appends to
                        // them.
                        1 -> adapter.replaceItems(list)
                        else -> adapter.appendItems(list)
                    }

                    if (list?.isNotEmpty() == true) {
                        // A short batch marks the end of the list. For example, 7 rows sets
                        // hasMore to false, while 10 rows leaves it true so another page can be
                        // requested.
                        if (list.size < 10) {
                            adapter.hasMore.value = false
                        }
                        binding.mEmptyLayout.visibility = View.GONE
                    } else {
                        // An empty or null batch shows the empty state only if no rows are
                        // displayed yet, and it always ends load-more.
                        if (adapter.itemCount == 0) {
                            binding.mEmptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = false
                    }
                } else {
                    // On failure, the retry state appears only when the list is empty, so rows
                    // already shown stay visible.
                    if (adapter.itemCount == 0) {
                        binding.mEmptyLayout.errorType = EmptyLayout.retryState
                    }
                }
            }
        }
    }
}
