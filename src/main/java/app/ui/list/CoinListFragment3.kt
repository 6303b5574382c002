/*
 * Displays a pull-to-refresh list of HmjlRet.Coin entries that grows as the user scrolls, using a
 * CoinViewModel shared with the host activity. Refresh and retry set hasMore to true and earnCount
 * to 0 before calling earnCoin. Load-more calls earnCoin only while hasMore is true and
 * earnLoading is false. The earnResult observer replaces the list when earnCount is 1 and appends
 * otherwise, then updates hasMore and the empty layout.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.CoinListAdapter
import app.databinding.BaseRefreshListBinding
import app.viewmodel.CoinViewModel
import app.decoration.SpaceItemDecoration
import client.comm.baoding.api.bean.HmjlRet
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class CoinListFragment3 : BaseBindingFragment<BaseRefreshListBinding, CoinViewModel>() {

    private val adapter by lazy {
        CoinListAdapter(requireContext(), glide)
    }

    override fun createViewModel(): CoinViewModel {
        return ViewModelProvider(requireActivity())[CoinViewModel::class.java]
    }

    override fun getViewId2() = R.layout.fragment_loadmorepage

    override fun initView() {
        // Resetting earnCount to 0 before earnCoin starts from the first batch as soon as the view
        // is set up.
        viewModel.earnCount.value = 0
        viewModel.earnCoin()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener {
            adapter.hasMore.value = true
            viewModel.earnCount.value = 0
            viewModel.earnCoin()
        }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // This skips a request while one is already in flight or after the last batch has
            // arrived.
            if (adapter.hasMore.value!! && !viewModel.earnLoading.value!!) {
                viewModel.earnCoin()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            adapter.hasMore.value = true
            viewModel.earnCount.value = 0
            viewModel.earnCoin()
        }
        viewModel.earnLoading.observe(this) {
            // Stops the refresh spinner as soon as loading ends, whatever the outcome.
            if(!it) binding.refreshLayout.isRefreshing = false
        }
        viewModel.earnResult.observe(this) { result ->
            result?.let {
                if (it.isSuccess){
                    val data = it.data as HmjlRet?
                    val bean: MutableList<HmjlRet.Coin>? = data?.coin_list as MutableList<HmjlRet.Coin>?
                    if (viewModel.earnCount.value == 1) adapter.replaceItems(bean)
                    else adapter.appendItems(bean)
                    if (bean != null && bean.size > 0){
                        // A batch of fewer than 10 rows is treated as the last one: 7 rows stop
                        // further loads, while 10 rows allow another.
                        if (bean.size < 10){
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility =  View.GONE
                    } else {
                        // An empty or null batch also ends paging. The empty state appears only if
                        // nothing was loaded before.
                        if (adapter.itemCount == 0) binding.emptyLayout.errorType = EmptyLayout.emptyState
                        adapter.hasMore.value = false
                    }
                } else if (adapter.itemCount == 0) {
                    // A failed result shows the error state only when the list is empty, so rows
                    // that are already loaded stay on screen.
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }

    }

}
