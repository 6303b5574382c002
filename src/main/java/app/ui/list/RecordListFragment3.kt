/*
 * Shows a pull-to-refresh list of Zcjl.Record entries that loads more as the user scrolls, using
 * an AssetsViewModel shared with the host activity. Refresh and retry set hasMore to true and
 * pageC to 0, then call loadSectionThree. Load-more calls it only when hasMore is true and
 * listLoading is false. Results are read from sectionTwoResult: the list is replaced when pageC is
 * 1 and appended otherwise, and hasMore and the empty layout are updated.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.ZcjlRecordAdapter
import app.databinding.BaseRefreshListBinding
import app.viewmodel.AssetsViewModel
import app.decoration.SpaceItemDecoration
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class RecordListFragment3 : BaseBindingFragment<BaseRefreshListBinding, AssetsViewModel>() {

    private val adapter by lazy {
        ZcjlRecordAdapter(requireContext(), glide)
    }

    override fun createViewModel(): AssetsViewModel {
        return ViewModelProvider(requireActivity())[AssetsViewModel::class.java]
    }

    override fun getViewId2() = R.layout.fragment_loadmorepage

    override fun initView() {
        // pageC is reset to 0 before the first load, so the list starts from its first page.
        viewModel.pageC.value = 0
        viewModel.loadSectionThree()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener {
            adapter.hasMore.value = true
            viewModel.pageC.value = 0
            viewModel.loadSectionThree()
        }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // This keeps scrolling from firing overlapping requests or asking for pages past the
            // end.
            if (adapter.hasMore.value!! && !viewModel.listLoading.value!!) {
                viewModel.loadSectionThree()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            adapter.hasMore.value = true
            viewModel.pageC.value = 0
            viewModel.loadSectionThree()
        }
        viewModel.listLoading.observe(this) {
            // Any end of loading, successful or not, clears the refresh spinner.
            if(!it) binding.refreshLayout.isRefreshing = false
        }
        viewModel.sectionTwoResult.observe(this) { result ->
            result?.let {
                if (it.isSuccess){
                    val data = it.data as Zcjl?
                    val bean: MutableList<Zcjl.Record>? = data?.record_list as MutableList<Zcjl.Record>?
                    if (viewModel.pageC.value == 1) adapter.replaceItems(bean)
                    else adapter.appendItems(bean)
                    if (bean != null && bean.size > 0){
                        // A page shorter than 10 rows ends paging. For example, 4 rows set hasMore
                        // to false, while 10 rows leave it true.
                        if (bean.size < 10){
                            adapter.hasMore.value = false
                        }
                        binding!!.emptyLayout.visibility =  View.GONE
                    } else {
                        // A null or empty page stops paging, and shows the empty state only when
                        // the adapter holds no rows.
                        if (adapter.itemCount == 0) binding.emptyLayout.errorType = EmptyLayout.emptyState
                        adapter.hasMore.value = false
                    }
                } else if (adapter.itemCount == 0) {
                    // On failure, the error state replaces the list area only if no records have
                    // been loaded.
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }

    }
}
