/*
 * Shows a paged, pull-to-refresh list of Zcjl record_list rows for an activity-scoped
 * AssetsViewModel, using its pageA counter, its loading flag and sectionSixResult. The first view,
 * a tap on the empty layout and pull to refresh all reset pageA to 0 and call loadSectionSix.
 * Reaching the end of the list calls it again only while the adapter has more and loading is
 * false. The result observer replaces rows when pageA reads 1, appends them otherwise, and ends
 * paging on a short or empty page.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.MxjlRecordAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.AssetsViewModel
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class RecordListFragment6 : BaseBindingFragment<BaseRefreshListBinding, AssetsViewModel>(){
    private val adapter: MxjlRecordAdapter by lazy {
        MxjlRecordAdapter(requireContext(),glide)
    }

    override fun getViewId2(): Int {
        return R.layout.fragment_loadmorepage
    }

    override fun createViewModel(): AssetsViewModel {
        return ViewModelProvider(requireActivity())
            .get(AssetsViewModel::class.java)
    }

    override fun initView() {
        // Starts paging from the beginning; the handler below replaces rows only when pageA reads
        // 1 after the load.
        viewModel.pageA.value = 0
        viewModel.loadSectionSix()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener {
            adapter.hasMore.value = true
            viewModel.pageA.value = 0
            viewModel.loadSectionSix()
        }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setOnLoadMore {
            if (adapter.hasMore.value!! && !viewModel.loading.value!!) {
                viewModel.loadSectionSix()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            adapter.hasMore.value = true
            viewModel.pageA.value = 0
            viewModel.loadSectionSix()
        }

        viewModel.loading.observe(this, Observer { running ->
            if (!running) {
                binding.refreshLayout.setRefreshing(false)
            }
        })

        viewModel.sectionSixResult.observe(this, Observer {
            it?.apply {
                if (it.isSuccess) {
                    val obj = it.data as Zcjl?
                    val list = obj?.record_list
                    // page 1 is a fresh load, later pages are appended
                    if (viewModel.pageA.value == 1) {
                        adapter.replaceItems(list)
                    } else {
                        adapter.appendItems(list)
                    }
                    if (list != null && list.size > 0) {
                        // a short page means there is nothing more to load
                        if (list.size < 10) {
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        // An empty page after earlier rows keeps them on screen and only stops
                        // paging; the empty state appears only when nothing is listed.
                        if (adapter.itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = false
                    }
                } else if (adapter.itemCount == 0) {
                    // As in the listing's other error paths, rows already shown stay and hasMore
                    // is not cleared.
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        })
    }
}
