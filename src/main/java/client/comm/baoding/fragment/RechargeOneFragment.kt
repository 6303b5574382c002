/*
 * Shows a paged list of records with pull-to-refresh, load-on-scroll and a retry tap on the empty
 * layout, and every one of these calls loadMore on the activity-scoped view model. Refresh and
 * retry set hasMore to true and pageNum to 0 before loading. Results arrive through
 * rechargeRecords, and the adapter's hasMore flag stops further scroll requests once a short or
 * empty page comes back.
 */
package client.comm.baoding.fragment

import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.RechargeRecordAdapter
import app.databinding.BaseRefreshListBinding
import app.viewmodel.RechargeViewModel2
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.decoration.SpaceItemDecoration
import android.view.View

/**
 * 记录列表Fragment
 */
class RechargeOneFragment : BaseBindingFragment<BaseRefreshListBinding, RechargeViewModel2>() {

    val adapter: RechargeRecordAdapter by lazy {
        RechargeRecordAdapter(requireContext(), glide)
    }

    override fun getViewId2(): Int = R.layout.fragment_loadmorepage

    override fun createViewModel(): RechargeViewModel2 =
        ViewModelProvider(requireActivity()).get(RechargeViewModel2::class.java)

    override fun initView() {
        // 请求第一页
        viewModel.pageNum.value = 0
        // Setting pageNum to 0 before this first loadMore marks it as a fresh start, in the same
        // way as refresh and retry.
        viewModel.loadMore()
    }

    override fun initData() {

        binding.emptyLayout.setOnClickListener {
            // hasMore has to be reset here because an earlier short or empty page set it to false,
            // which would otherwise block scroll loading.
            adapter.hasMore.value = true
            viewModel.pageNum.value = 0
            viewModel.loadMore()
        }

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter

        // 加载更多
        binding.recyclerView.setOnLoadMore {
            // 有更多数据 并且 没有在加载数据时
            if (adapter.hasMore.value!! && !viewModel.loading.value!!) {
                // Both checks use !!, so hasMore and loading must already hold values whenever the
                // list is scrolled to the end.
                viewModel.loadMore()
            }
        }

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            adapter.hasMore.value = true
            viewModel.pageNum.value = 0
            viewModel.loadMore()
        }

        // 加载状态
        viewModel.loading.observe(this) { isLoading ->
            if (!isLoading) {
                // Only the change to false stops the refresh spinner, so the spinner stays visible
                // for the whole request.
                binding.refreshLayout.isRefreshing = false
            }
        }

        // 记录列表返回
        viewModel.rechargeRecords.observe(this) { result ->
            result ?: return@observe
            if (result.isSuccess) {
                val data = result.data as Zcjl?
                val list = data?.record_list as MutableList<Zcjl.Record>?
                val currentPage = viewModel.pageNum.value

                // 如果是第一页，就替换数据
                if (currentPage == 1) {
                    // The rows are replaced only when pageNum reads 1 as the result arrives; any
                    // other value, including 0, is appended to the rows already shown.
                    adapter.replaceItems(list)
                } else {
                    adapter.appendItems(list)
                }

                if (!list.isNullOrEmpty()) {
                    // 不足一页，不用再往下请求了
                    if (list.size < 10) {
                        // Example: a page of 7 rows is below 10, so hasMore becomes false and
                        // scrolling stops requesting; a full page of 10 leaves it true.
                        adapter.hasMore.value = false
                    }

                    binding.emptyLayout.visibility = View.GONE
                } else { // 空布局
                    // An empty later page keeps the rows already loaded on screen; the empty state
                    // appears only when the adapter holds nothing.
                    if (adapter.itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.emptyState
                    }

                    adapter.hasMore.value = false
                }
            } else if (adapter.itemCount == 0) {
                // A failure sets the error state only when no rows are loaded yet.
                binding.emptyLayout.errorType = EmptyLayout.errorState
            }
        }
    }
}
