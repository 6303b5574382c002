/*
 * Shows a paged, pull-to-refresh list of Zcjl record_list rows in a MxjlRecordAdapter, backed by
 * an AssetsViewModel shared across the host activity. Each reload path (first view, a tap on the
 * empty layout, pull to refresh) resets pageC to 0 and then calls loadSectionFour. Scrolling to
 * the end asks for another page only while the adapter still has more and listLoading is false.
 * Results arrive through the sectionTwoResult observer, which replaces or appends rows and updates
 * hasMore and the empty layout.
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

class ExchangeRecordFragment : BaseBindingFragment<BaseRefreshListBinding, AssetsViewModel>() {
    /**
     * Built lazily on first access, so requireContext and glide are only read once the fragment is
     * attached.
     */
    private val adapter: MxjlRecordAdapter by lazy {
        MxjlRecordAdapter(requireContext(),glide)
    }

    override fun getViewId2(): Int {
        return R.layout.fragment_loadmorepage
    }

    override fun createViewModel(): AssetsViewModel {
        // Scoped to the activity, so pageC, listLoading and the results are shared with any other
        // fragment that asks the same activity for an AssetsViewModel.
        return ViewModelProvider(requireActivity())
            .get(AssetsViewModel::class.java)
    }

    override fun initView() {
        viewModel.pageC.value = 0
        viewModel.loadSectionFour()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener {
            // Re-arms paging, because hasMore is cleared by short or empty pages and would
            // otherwise block load-more after a retry.
            adapter.hasMore.value = true
            viewModel.pageC.value = 0
            viewModel.loadSectionFour()
        }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setOnLoadMore {
            // Load-more is skipped while a request runs or after the last page, so one scroll
            // burst does not fire duplicate page requests.
            if (adapter.hasMore.value!! && !viewModel.listLoading.value!!) {
                viewModel.loadSectionFour()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            adapter.hasMore.value = true
            viewModel.pageC.value = 0
            viewModel.loadSectionFour()
        }

        viewModel.listLoading.observe(this, Observer { running ->
            if (!running) {
                binding.refreshLayout.setRefreshing(false)
            }
        })

        viewModel.sectionTwoResult.observe(this, Observer {
            it?.apply {
                if (it.isSuccess) {
                    val obj = it.data as Zcjl?
                    val list = obj?.record_list
                    // page 1 is a fresh load, later pages are appended
                    if (viewModel.pageC.value == 1) {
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
                        if (adapter.itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = false
                    }
                } else if (adapter.itemCount == 0) {
                    // A failure shows the error state only when no rows are listed yet, and
                    // leaves hasMore as it was.
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        })
    }
}
