/*
 * Lists record_list entries page by page through the activity-scoped PagedViewModel, with
 * pull-to-refresh, load-more and a tap-to-retry empty view. A reload sets hasMore to true and
 * firstPage to 0, then calls loadFirstPage. The firstLoading flag gates load-more and clears the
 * spinner, and firstResult delivers each page. A result replaces the list when firstPage reads 1
 * and appends otherwise.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.MxjlRecordAdapter
import app.databinding.BaseRefreshListBinding
import app.viewmodel.PagedViewModel
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.decoration.SpaceItemDecoration

class RecordListFragment4 : BaseBindingFragment<BaseRefreshListBinding, PagedViewModel>() {

    private val adapter by lazy { MxjlRecordAdapter(requireContext(), glide) }

    override fun getViewId2() = R.layout.fragment_loadmorepage

    override fun createViewModel() = ViewModelProvider(requireActivity()).get(PagedViewModel::class.java)

    /**
     * The first load starts as the view is set up, before any listener or observer is attached in
     * initData.
     */
    override fun initView() {
        viewModel.firstPage.value = 0
        viewModel.loadFirstPage()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener(::onRetryClick)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        // More is requested only while hasMore is true and firstLoading is false, so a finished
        // list or a request in flight ignores the scroll.
        binding.recyclerView.setOnLoadMore {
            if (adapter.hasMore.value!!) {
                if (!viewModel.firstLoading.value!!)
                    viewModel.loadFirstPage()
            }
        }
        binding.refreshLayout.setOnRefreshListener(::onRefreshRequested)
        // Only a false value clears the spinner.
        viewModel.firstLoading.observe(this@RecordListFragment4){
            if (!it){
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.firstResult.observe(this@RecordListFragment4) {
            if (it != null) {
                if (it.isSuccess) {
                    val data = (it.data as Zcjl?)?.record_list
                    // Any firstPage value other than 1 at arrival appends, so pages after the
                    // first add to the list.
                    if (viewModel.firstPage.value == 1) {
                        adapter.replaceItems(data)
                    } else {
                        adapter.appendItems(data)
                    }
                    // Example: 4 records are shown and hasMore turns false, so later scrolls load
                    // nothing; a full page of 10 keeps it true.
                    if (data != null && data.isNotEmpty()) {
                        // fewer than a full page means there is nothing more to load
                        if (data.size < 10) {
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        if (adapter.itemCount == 0)
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        // A failure skips this, so hasMore stays as it was and load-more can try
                        // again.
                        adapter.hasMore.value = false
                    }
                } else if (adapter.itemCount == 0) {
                    // A failure shows the error view only when no records are listed yet.
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
    }

    /**
     * Retry turns load-more back on, like refresh.
     */
    private fun onRetryClick(view: View) {
        adapter.hasMore.value = true
        viewModel.firstPage.value = 0
        viewModel.loadFirstPage()
    }

    /**
     * The spinner this starts is cleared by the firstLoading observer once loading ends.
     */
    private fun onRefreshRequested() {
        adapter.hasMore.value = true
        viewModel.firstPage.value = 0
        viewModel.loadFirstPage()
    }
}
