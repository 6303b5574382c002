/*
 * Lists exchange records from a Zcjl result, paging through an activity-scoped AssetsViewModel
 * with pull-to-refresh. A full reload sets pageA to 0 and calls loadSectionOne, and it runs from
 * initView, the empty layout's click and a refresh. Scrolling to the end calls loadSectionOne with
 * pageA untouched. The sectionOneResult observer fills the adapter and decides hasMore and the
 * empty layout, and the loading observer stops the refresh spinner once loading is false.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.viewmodel.AssetsViewModel
import app.adapter.BaseBindingFragment
import app.decoration.SpaceItemDecoration
import app.adapter2.MxjlRecordAdapter
import app.databinding.BaseRefreshListBinding

class ExchangeRecordListFragment : BaseBindingFragment<BaseRefreshListBinding, AssetsViewModel>() {
    /**
     * Lazy, so the context is requested only after the fragment is attached.
     */
    private val adapter by lazy { MxjlRecordAdapter(requireContext(), glide) }
    override fun getViewId2(): Int = R.layout.fragment_loadmorepage

    override fun createViewModel(): AssetsViewModel {
        return ViewModelProvider(requireActivity()).get(AssetsViewModel::class.java)
    }

    override fun initView() {
        viewModel.pageA.value = 0
        viewModel.loadSectionOne()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener {
            adapter.hasMore.value = true
            viewModel.pageA.value = 0
            viewModel.loadSectionOne()
        }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // Guarded so load-more neither overlaps a running load nor runs past the last page.
            if (adapter.hasMore.value!! && !viewModel.loading.value!!) viewModel.loadSectionOne()
        }
        binding.refreshLayout.setOnRefreshListener {
            adapter.hasMore.value = true
            viewModel.pageA.value = 0
            viewModel.loadSectionOne()
        }
        viewModel.loading.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.sectionOneResult.observe(this) {
            if (null != it) {
                if (it.isSuccess) {
                    val data = it.data as Zcjl?
                    val datas = data?.record_list
                    // pageA equal to 1 replaces the list; any other value, null included, appends
                    // the batch.
                    if (viewModel.pageA.value != 1) {
                        adapter.appendItems(datas)
                    } else {
                        adapter.replaceItems(datas)
                    }
                    if (null == datas || datas.size <= 0) {
                        // An empty or null batch shows the empty state only when the adapter holds
                        // no rows, and it ends paging either way.
                        if (adapter.itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = false
                    } else {
                        if (datas.size < 10) {
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    }
                } else if (adapter.itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.retryState
                }
            }
        }
    }
}
