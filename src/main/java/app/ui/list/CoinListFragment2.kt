/*
 * Shows a paged, pull-to-refresh list of coin spending records from the activity-scoped
 * CoinViewModel. Each fresh load resets spendCount to 0 and then calls spendCoin. The spendResult
 * observer replaces the rows when the counter reads 1 and appends them otherwise, and it turns
 * adapter.hasMore off once a page comes back short or empty. Scroll-end loading, retry and refresh
 * all feed that same observer, while spendLoading only ends the refresh spinner.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.CoinListAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.CoinViewModel
import client.comm.baoding.api.bean.HmjlRet
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class CoinListFragment2 : BaseBindingFragment<BaseRefreshListBinding, CoinViewModel>() {

    private val adapter by lazy {
        CoinListAdapter(requireContext(), glide)
    }

    /**
     * The view model is scoped to the activity, so sibling fragments in the same activity share
     * its counter and results.
     */
    override fun createViewModel() = ViewModelProvider(requireActivity()).get(CoinViewModel::class.java)

    override fun getViewId2() = R.layout.fragment_loadmorepage

    override fun initView() {
        viewModel.spendCount.value = 0
        viewModel.spendCoin()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener {
            onRetryClick(it)
        }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // Skips the request when paging has ended or a load is already in flight, so a fast
            // scroll does not fire duplicate page loads.
            if (adapter.hasMore.value!! && !viewModel.spendLoading.value!!) {
                viewModel.spendCoin()
            }
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        viewModel.spendLoading.observe(this) {
            if(!it){
                binding.refreshLayout.isRefreshing = false
            }
        }

        viewModel.spendResult.observe(this){
            it?.let {
                if(it.isSuccess) {
                    val list = (it.data as HmjlRet?)?.coin_list
                    // A counter of 1 marks the first page, whose rows replace whatever an earlier
                    // load left.
                    if(viewModel.spendCount.value==1){
                        adapter.replaceItems(list)
                    }else{
                        adapter.appendItems(list)
                    }
                    if (list?.isNotEmpty() == true) {
                        // Pages hold up to 10 rows, so a page of 7 is the last one and no further
                        // scroll load follows.
                        if (list.size < 10) adapter.hasMore.value = false
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        // A null list counts as empty, and the empty state appears only if nothing
                        // was listed before.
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
        viewModel.spendCount.value = 0
        viewModel.spendCoin()
    }

    private fun onRefresh() {
        adapter.hasMore.value = true
        viewModel.spendCount.value = 0
        viewModel.spendCoin()
    }
}
