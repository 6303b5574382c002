/*
 * Shows Zcjl record_list rows as a refreshable, paged list using the activity-scoped
 * AssetsViewModel. initView zeros pageD and calls loadOrders for the first batch, and scroll,
 * pull-to-refresh and retry all go back through loadOrders. Results arrive on sectionFourResult
 * and replace the list when pageD reads 1, appending otherwise. orderLoading both stops the
 * refresh spinner and blocks overlapping load-more requests.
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

class DataListFragment : BaseBindingFragment<BaseRefreshListBinding, AssetsViewModel>() {

    /**
     * Created lazily on first use, so it needs the fragment attached for requireContext.
     */
    private val adapter by lazy {
        MxjlRecordAdapter(requireContext(), glide)
    }

    override fun getViewId2(): Int = R.layout.fragment_loadmorepage

    override fun createViewModel(): AssetsViewModel {
        // Taken from the activity's store, so pageD and the results are shared with other
        // fragments of the same activity.
        return ViewModelProvider(requireActivity()).get(AssetsViewModel::class.java)
    }

    override fun initView() {

        // Zeros the page counter so the first result is handled as a fresh list.
        viewModel.pageD.value = 0
        viewModel.loadOrders()
    }

    override fun initData() {

        binding.emptyLayout.setOnClickListener {
            onRetryClick(this@DataListFragment, it)
        }

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // Loads more only while hasMore is true and no load is running; either value being
            // null makes !! throw.
            if (adapter.hasMore.value!! && !viewModel.orderLoading.value!!) {
                viewModel.loadOrders()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefreshPage(this@DataListFragment)
        }

        viewModel.orderLoading.observe(this, Observer {
            // The spinner is stopped once orderLoading becomes false.
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        })

        // Null results are ignored; a failure shows the error view only when no rows are listed.
        viewModel.sectionFourResult.observe(this, Observer {
            it?.let { result ->
                if (result.isSuccess) {

                    val record = (result.data as Zcjl?)?.record_list

                    // pageD equal to 1 replaces existing rows; any other value appends.
                    if(viewModel.pageD.value == 1){
                        adapter.replaceItems(record)
                    }else{
                        adapter.appendItems(record)
                    }

                    if (record != null && record.size > 0) {
                        // With a page size of 10, a batch of 9 sets hasMore false, while a full 10
                        // lets the next scroll request again.
                        if (record.size < 10) {
                            //数据不满10，说明没有更多数据了
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        //empty
                        if(adapter.itemCount == 0){
                            // An empty batch shows the empty view only when the adapter holds
                            // nothing, and paging stops either way.
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = false
                    }
                } else if (adapter.itemCount == 0) {
                    //load失败
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }

            }
        })

    }


    companion object {
        /**
         * 重试
         */
        fun onRetryClick(fragment: DataListFragment, v: View) {
            // Reopens paging so a list that had reached its end can load again.
            fragment.adapter.hasMore.value = true
            fragment.viewModel.pageD.value = 0
            fragment.viewModel.loadOrders()
        }

        /**
         * 刷新页面
         */
        fun onRefreshPage(fragment: DataListFragment) {
            fragment.adapter.hasMore.value = true
            fragment.viewModel.pageD.value = 0
            fragment.viewModel.loadOrders()
        }
    }
}
