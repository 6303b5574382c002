/*
 * Shows paged asset records from the activity-scoped AssetsViewModel. Each fresh load resets pageA
 * to 0 and then calls loadSectionTwo, and the results are read from sectionOneResult. That
 * observer replaces the rows when pageA reads 1 and appends them otherwise, and a page under 10
 * rows or an empty page ends paging. The loading flag both blocks overlapping scroll loads and
 * ends the refresh spinner.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.ZcjlRecordAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.AssetsViewModel
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class RecordListFragment2 : BaseBindingFragment<BaseRefreshListBinding, AssetsViewModel>() {

    private val adapter by lazy {
        ZcjlRecordAdapter(requireContext(), glide)
    }

    override fun createViewModel() = ViewModelProvider(requireActivity()).get(AssetsViewModel::class.java)

    override fun getViewId2() = R.layout.fragment_loadmorepage

    override fun initView() {
        // The reset comes before the first call so the observer treats the coming page as a fresh
        // list.
        viewModel.pageA.value = 0
        viewModel.loadSectionTwo()
    }

    override fun initData() {

        binding.emptyLayout.setOnClickListener { onRetryClick(it) }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // No request goes out while paging has ended or another load is running.
            if (adapter.hasMore.value!! && !viewModel.loading.value!!) {
                viewModel.loadSectionTwo()
            }
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        viewModel.loading.observe(this) {
            // This runs on success and failure alike, so the spinner stops either way.
            if(!it){
                binding.refreshLayout.isRefreshing = false
            }
        }

        viewModel.sectionOneResult.observe(this){
            it?.let {
                if(it.isSuccess) {
                    val list = (it.data as Zcjl?)?.record_list
                    // A pageA of 1 marks the first page, which replaces the current rows.
                    if(viewModel.pageA.value==1){
                        adapter.replaceItems(list)
                    }else{
                        adapter.appendItems(list)
                    }
                    if (list?.isNotEmpty() == true) {
                        // For example, 10 rows keep hasMore true, while 3 rows set it false and
                        // stop scroll loading.
                        if (list.size < 10) adapter.hasMore.value = false
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        // A null list is handled as empty, and the empty state shows only when
                        // nothing is listed yet.
                        if (adapter.itemCount == 0) binding.emptyLayout
                            .errorType = EmptyLayout.emptyState
                        adapter.hasMore.value = false
                    }
                }else if (adapter.itemCount == 0){
                    // A failure shows the error state only when no rows are listed yet.
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
    }

    private fun onRetryClick(v: View) {
        adapter.hasMore.value = true
        viewModel.pageA.value = 0
        viewModel.loadSectionTwo()
    }

    private fun onRefresh() {
        // This is the same reset as retry: hasMore goes back to true so an ended list can page
        // again from the top.
        adapter.hasMore.value = true
        viewModel.pageA.value = 0
        viewModel.loadSectionTwo()
    }
}
