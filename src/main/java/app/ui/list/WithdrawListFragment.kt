/*
 * Shows a paged list of withdrawal records from the activity-scoped WalletViewModel in a
 * pull-to-refresh list with load-more. Refresh, retry and resume reset altPage to 0 and reload,
 * and scrolling to the end loads further pages while hasMore is true and no request is running.
 * The observer on altTxRecordResult replaces or appends items, ends paging on a short or empty
 * page, and switches the empty layout between hidden, empty and error.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.WithdrawAdapter
import app.databinding.BaseRefreshListBinding
import app.viewmodel.WalletViewModel
import client.comm.baoding.api.bean.KTxJl
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.decoration.SpaceItemDecoration

class WithdrawListFragment : BaseBindingFragment<BaseRefreshListBinding, WalletViewModel>() {
    private val listAdapter by lazy {
        // glide is inherited from the base fragment.
        WithdrawAdapter(requireContext(), glide)
    }

    override fun createViewModel(): WalletViewModel {
        return ViewModelProvider(requireActivity()).get(WalletViewModel::class.java)
    }

    override fun getViewId2(): Int {
        return R.layout.fragment_loadmorepage
    }

    fun onRetryClick(view: View){
        // Resets paging so the next result is treated as a fresh first page.
        listAdapter.hasMore.value = true
        viewModel.altPage.value = 0
        viewModel.loadAltTxRecords()
    }

    fun onRefresh(){
        listAdapter.hasMore.value = true
        viewModel.altPage.value = 0
        viewModel.loadAltTxRecords()
    }

    override fun onResume() {
        super.onResume()
        viewModel.altPage.value = 0
        viewModel.loadAltTxRecords()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener(this::onRetryClick)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = listAdapter
        // Skips loading while a request is still running, so the same page is not fetched twice.
        binding.recyclerView.setOnLoadMore {
            if(listAdapter.hasMore.value!!){
                if(!viewModel.processing.value!!){
                    viewModel.loadAltTxRecords()
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)
        viewModel.processing.observe(this, Observer<Boolean> {
            if (!it) {
                // Stops the refresh spinner whenever the view model reports that loading has
                // finished.
                binding.refreshLayout.isRefreshing = false
            }
        })
        viewModel.altTxRecordResult.observe(this, Observer<JsonResult<*>?> {
            if(it==null) return@Observer
            if (it.isSuccess) {
                val result = it.data as KTxJl?
                val dataList = result?.withdraw_list
                // Page 1 replaces the list; any other page is appended to what is already shown.
                if (viewModel.altPage.value == 1){
                    listAdapter.replaceItems( dataList)
                } else {
                    listAdapter.appendItems( dataList)
                }
                if (dataList != null && dataList.size > 0) {
                    // A page of fewer than 10 items is taken as the last: 7 items stops paging,
                    // while 10 items keeps it on and the next load may come back empty.
                    if (dataList.size < 10) {
                        listAdapter.hasMore.value = false
                    }
                    binding.emptyLayout.visibility = View.GONE
                } else {
                    // The empty state only shows when nothing is listed, so an empty later page
                    // keeps the earlier items visible.
                    if (listAdapter.itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.emptyState
                    }
                    listAdapter.hasMore.value = false
                }
            } else {
                // A failed load only shows the error state when the list is empty; otherwise
                // existing items stay on screen.
                if (listAdapter.itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        })
    }
}
