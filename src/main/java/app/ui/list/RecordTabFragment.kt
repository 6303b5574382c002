/*
 * Lists asset records page by page through the activity-scoped AssetsViewModel, with
 * pull-to-refresh, load-more and a tap-to-retry empty view. A reload sets hasMore to true and
 * pageB to 0, then calls loadRecords. The recordLoading flag gates load-more and clears the
 * spinner, and sectionThreeResult delivers each page of record_list. A result replaces the list
 * when pageB reads 1 and appends otherwise.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.ZcjlRecordAdapter
import app.databinding.BaseRefreshListBinding
import app.viewmodel.AssetsViewModel
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.decoration.SpaceItemDecoration

class RecordTabFragment : BaseBindingFragment<BaseRefreshListBinding, AssetsViewModel>() {

    private val adapter by lazy { ZcjlRecordAdapter(requireContext(), glide) }

    override fun getViewId2() = R.layout.fragment_loadmorepage

    override fun createViewModel() = ViewModelProvider(requireActivity()).get(AssetsViewModel::class.java)

    /**
     * The first load starts during view setup, before initData attaches the observers that handle
     * its result.
     */
    override fun initView() {
        viewModel.pageB.value = 0
        viewModel.loadRecords()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener(::onRetryClick)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        // More is requested only while hasMore is true and recordLoading is false, so a finished
        // list or a request in flight ignores the scroll.
        binding.recyclerView.setOnLoadMore {
            if (adapter.hasMore.value!!) {
                if (!viewModel.recordLoading.value!!)
                    viewModel.loadRecords()
            }
        }
        binding.refreshLayout.setOnRefreshListener(::onRefreshRequested)
        // Only a false value stops the spinner; true leaves it running.
        viewModel.recordLoading.observe(this@RecordTabFragment){
            if (!it){
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.sectionThreeResult.observe(this@RecordTabFragment) {
            if (it != null) {
                if (it.isSuccess) {
                    val data = (it.data as Zcjl?)?.record_list
                    // Any pageB value other than 1 at arrival appends to what is listed.
                    if (viewModel.pageB.value == 1) {
                        adapter.replaceItems(data)
                    } else {
                        adapter.appendItems(data)
                    }
                    // Example: 3 records are shown and hasMore turns false, so later scrolls load
                    // nothing; 10 records keep it true.
                    if (data != null && data.isNotEmpty()) {
                        // fewer than a full page means there is nothing more to load
                        if (data.size < 10) {
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        if (adapter.itemCount == 0)
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        // A failed result never reaches this, so it leaves hasMore as it was for
                        // load-more to retry.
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
        viewModel.pageB.value = 0
        viewModel.loadRecords()
    }

    /**
     * The spinner this starts is cleared by the recordLoading observer once loading ends.
     */
    private fun onRefreshRequested() {
        adapter.hasMore.value = true
        viewModel.pageB.value = 0
        viewModel.loadRecords()
    }
}
