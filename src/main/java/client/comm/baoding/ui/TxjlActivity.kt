/*
 * Shows a paged list of withdrawal records from WalletViewModel. onInitViews stores the record
 * type from the intent and requests the first page. Pull-to-refresh, scrolling to the end and
 * tapping the empty layout each call loadWithdrawRecords again. The observers fill the adapter
 * from withdrawRecordResult, stop the refresh spinner when withdrawing turns false, and change the
 * header text when the type is "2". Paging is coordinated through viewModel.page and
 * adapter.hasMore.
 */
package client.comm.baoding.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapter2.WithdrawListAdapter
import app.base.ReceiverActivity
import app.databinding.TxjlActivityBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.WalletViewModel
import client.comm.baoding.api.bean.TxJl
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class TxjlActivity : ReceiverActivity<WalletViewModel, TxjlActivityBinding>() {
    /**
     * Built lazily on first access, which is when onInitListeners attaches it to the recycler
     * view. Its hasMore value is the flag that gates load-more requests.
     */
    private val adapter: WithdrawListAdapter by lazy {
        WithdrawListAdapter(this, glideRequestManager)
    }

    fun onEmptyClick(view: View?) {
        viewModel.loadWithdrawRecords()
    }

    /**
     * Resets paging before reloading. hasMore goes back to true so load-more works again after an
     * earlier short page, and page is set to 0 before the load is requested.
     */
    fun onRefresh() {
        adapter.hasMore.value = true
        viewModel.page.value = 0
        viewModel.loadWithdrawRecords()
    }

    override fun createViewModel(): WalletViewModel {
        return viewModels<WalletViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_txjl
    }

    override fun onInitViews() {
       // The type extra is stored as a string, so a missing extra becomes "1". The selectedType
       // observer compares against the string "2".
       viewModel.selectedType.value=intent.getIntExtra("type",1).toString() // default type
        viewModel.loadWithdrawRecords()
    }

    override fun onInitListeners() {
        val binding = binding
        if (binding != null) {
            binding.setActivity(this)
            binding.setHandler(viewModel)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
            binding.emptyLayout.setOnClickListener { view -> onEmptyClick(view) }
            binding.swipeRefresh.setOnRefreshListener { this.onRefresh() }
            binding.recyclerView.setOnLoadMore {
                // Load-more fetches only when the adapter still expects rows and no request is in
                // flight. This stops repeated scroll-end callbacks from firing duplicate page
                // requests.
                val hasMore = adapter.hasMore.value!!
                if (hasMore && !viewModel.withdrawing.value!!) {
                    viewModel.loadWithdrawRecords()
                }
            }
        }
    }

    override fun onInitObservers() {
        viewModel.withdrawing.observe(this) {
            if (!it) {
                binding.swipeRefresh.isRefreshing = false
            }
        }
        viewModel.withdrawRecordResult.observe(this) { result: JsonResult<*>? ->
            if (result != null) {
                if (result.isSuccess) {
                    val data = result.data as TxJl?
                    val list = data?.withdraw_list
                    val page = viewModel.page.value
                    // The list is replaced only when page equals 1 at the moment the result
                    // arrives. Any other value, including null, appends to the rows already shown.
                    if (page != null && page == 1) {
                        adapter.replaceItems(list)
                    } else {
                        adapter.appendItems(list)
                    }

                    if (list != null && list.size > 0) {
                        // A page shorter than 10 rows is treated as the last one. For example, 7
                        // rows set hasMore to false, while exactly 10 rows leave it true and allow
                        // one more request.
                        if (list.size < 10) {
                            adapter.hasMore.value = (false)
                        }
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        // The empty state appears only when nothing has been loaded yet, so an
                        // empty later page keeps the existing rows visible.
                        if (adapter.itemCount == 0) {
                            binding.emptyLayout
                                .errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = (false)
                    }
                } else {
                    // A failed request shows the error state only over an empty list. With rows
                    // already present, the failure leaves the screen unchanged.
                    if (adapter.itemCount == 0) {
                        binding.emptyLayout
                            .errorType = EmptyLayout.errorState
                    }
                }
            }
        }
        viewModel.selectedType.observe(this){
            if (it=="2"){
                binding.tvTotal.setText("提股权记录")

            }
         }
    }
}
