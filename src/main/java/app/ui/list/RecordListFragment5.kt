/*
 * Lists Zcjl records from an activity-scoped PagedViewModel with pull-to-refresh and load-more.
 * The initial load, a click on the empty layout and a refresh reset secondPage to 0 before calling
 * loadSecondPage, while load-more keeps secondPage as it is. The secondResult observer fills or
 * extends the adapter, then sets hasMore and the empty layout, and secondLoading going false stops
 * the refresh spinner.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.viewmodel.PagedViewModel
import app.adapter.BaseBindingFragment
import app.decoration.SpaceItemDecoration
import app.adapter2.MxjlRecordAdapter
import app.databinding.BaseRefreshListBinding

class RecordListFragment5 : BaseBindingFragment<BaseRefreshListBinding, PagedViewModel>() {
    private val adapter by lazy { MxjlRecordAdapter(requireContext(), glide) }
    override fun getViewId2(): Int = R.layout.fragment_loadmorepage

    override fun createViewModel(): PagedViewModel {
        return ViewModelProvider(requireActivity()).get(PagedViewModel::class.java)
    }

    override fun initView() {
        viewModel.secondPage.value = 0
        viewModel.loadSecondPage()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener {
            // Restores hasMore so load-more is allowed again after the list had been marked
            // finished.
            adapter.hasMore.value = true
            viewModel.secondPage.value = 0
            viewModel.loadSecondPage()
        }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // Requires non-null hasMore and secondLoading, and calls nothing while loading or once
            // the last page is reached.
            if (adapter.hasMore.value!! && !viewModel.secondLoading.value!!) viewModel.loadSecondPage()
        }
        binding.refreshLayout.setOnRefreshListener {
            adapter.hasMore.value = true
            viewModel.secondPage.value = 0
            viewModel.loadSecondPage()
        }
        viewModel.secondLoading.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.secondResult.observe(this) {
            if (null != it) {
                if (it.isSuccess) {
                    val data = it.data as Zcjl?
                    val datas = data?.record_list
                    // A reading of 1 treats the batch as the first page and replaces the rows;
                    // other values append.
                    if (viewModel.secondPage.value != 1) {
                        adapter.appendItems(datas)
                    } else {
                        adapter.replaceItems(datas)
                    }
                    if (null == datas || datas.size <= 0) {
                        if (adapter.itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = false
                    } else {
                        // A batch of 10 or more keeps hasMore true, and one of 9 or fewer ends
                        // paging.
                        if (datas.size < 10) {
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    }
                } else if (adapter.itemCount == 0) {
                    // A failed load changes the view only when the list is empty.
                    binding.emptyLayout.errorType = EmptyLayout.retryState
                }
            }
        }
    }
}
