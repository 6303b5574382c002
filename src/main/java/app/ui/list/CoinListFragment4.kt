/*
 * Shows coin records in a paged, pull-to-refresh list backed by a view model shared at activity
 * scope. initView, a tap on the empty layout and a refresh each reset consumeCount to 0 and call
 * consumeCoin, while load-more calls it without a reset. The consumeResult observer replaces or
 * appends adapter rows, then sets hasMore and the empty layout from the batch size.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import client.comm.baoding.api.bean.HmjlRet
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.viewmodel.CoinViewModel
import app.adapter.BaseBindingFragment
import app.decoration.SpaceItemDecoration
import app.adapter2.CoinListAdapter
import app.databinding.BaseRefreshListBinding

class CoinListFragment4 : BaseBindingFragment<BaseRefreshListBinding, CoinViewModel>() {
    private val adapter by lazy { CoinListAdapter(requireContext(), glide) }
    override fun getViewId2(): Int = R.layout.fragment_loadmorepage

    override fun createViewModel(): CoinViewModel {
        // Activity scope means other fragments of the same activity share this counter and these
        // results.
        return ViewModelProvider(requireActivity()).get(CoinViewModel::class.java)
    }

    override fun initView() {
        viewModel.consumeCount.value = 0
        viewModel.consumeCoin()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener {
            adapter.hasMore.value = true
            viewModel.consumeCount.value = 0
            viewModel.consumeCoin()
        }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // Nothing is requested while a load runs or after the last page, and both LiveData
            // values must already be non-null.
            if (adapter.hasMore.value!! && !viewModel.consumeLoading.value!!) viewModel.consumeCoin()
        }
        binding.refreshLayout.setOnRefreshListener {
            adapter.hasMore.value = true
            viewModel.consumeCount.value = 0
            viewModel.consumeCoin()
        }
        viewModel.consumeLoading.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.consumeResult.observe(this) {
            if (null != it) {
                if (it.isSuccess) {
                    val ret = it.data as HmjlRet?
                    val datas = ret?.coin_list
                    // Only a counter of 1 replaces the rows; any other value appends to them.
                    if (viewModel.consumeCount.value != 1) {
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
                        // Fewer than 10 rows, say 7, is taken as the last page and stops
                        // load-more.
                        if (datas.size < 10) {
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    }
                } else if (adapter.itemCount == 0) {
                    // A failed load shows retry only if nothing is listed, and existing rows stay
                    // as they were.
                    binding.emptyLayout.errorType = EmptyLayout.retryState
                }
            }
        }
    }
}
