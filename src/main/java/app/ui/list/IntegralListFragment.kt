/*
 * Shows a paged, pull-to-refresh list of integral batches backed by an activity-scoped
 * IntegralViewModel. First display, refresh and retry all reset hasMore and amount and then call
 * claimIntegral. Scrolling to the end calls claimIntegral again while more pages remain and no
 * claim is running. The claimResult observer decides whether to replace or append rows, when
 * paging stops and which empty-layout state to show. The claiming observer stops the refresh
 * spinner.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.IntegralAdapter
import app.databinding.BaseRefreshListBinding
import app.dialog3.MsgTitleDialog
import app.viewmodel.IntegralViewModel
import client.comm.baoding.api.bean.IntegralRet
import client.comm.commlib.widget.EmptyLayout
import app.decoration.SpaceItemDecoration
import app.util.ToastUtil

class IntegralListFragment :
    BaseBindingFragment<BaseRefreshListBinding, IntegralViewModel>() {

    /**
     * Built lazily on first use because it needs requireContext(), so it must not be touched
     * before the fragment is attached; each row click opens a confirmation dialog.
     */
    private val adapter: IntegralAdapter by lazy {
        IntegralAdapter(
            requireContext(),
            glide
        ).apply {
            this.clickListener = { it ->
                MsgTitleDialog(requireContext()).apply {
                    setTitle("是否确认转换？")
                    // The action passed to setCancelAction shows the success toast and then passes
                    // the clicked item's batch_id to confirmTransfer.
                    setCancelAction {
                        ToastUtil.show("转换成功，并刷新列表")
                        viewModel.confirmTransfer(it.batch_id)
                    }
                    setMessage("确认")
                    setCancelText("取消")
                }.show()
            }
        }
    }

    private fun onRetryClick(view: View?) {
        adapter.hasMore.value = true
        viewModel.amount.value = 0
        viewModel.claimIntegral()
    }

    private fun onRefresh() {
        adapter.hasMore.value = true
        viewModel.amount.value = 0
        viewModel.claimIntegral()
    }

    override fun createViewModel(): IntegralViewModel {
        // Scoped to the activity, so other fragments of the same activity share this view model
        // and its amount, claiming and claimResult state.
        return ViewModelProvider(requireActivity()).get(IntegralViewModel::class.java)
    }

    override fun getViewId2() = com.weltario.xipinpuzi.R.layout.fragment_loadmorepage

    override fun initView() {
        adapter.hasMore.value = true
        viewModel.amount.value = 0
        viewModel.claimIntegral()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener { onRetryClick(it) };
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10));
        binding.recyclerView.adapter = adapter;
        binding.recyclerView.setOnLoadMore {
            if (adapter.hasMore.value!!) { // 检查是否还有更多数据
                // Skipping while claiming is true keeps repeated scroll-to-end events from
                // starting overlapping requests.
                if (viewModel.claiming.value!!.not()) {
                    viewModel.claimIntegral();
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener { onRefresh() };
        viewModel.claiming.observe(this, IntegralCallbackObserver {
            if (it.not()) {
                binding.refreshLayout.setRefreshing(false);
            }
        });

        viewModel.claimResult.observe(this, IntegralCallbackObserver {
            it ?: return@IntegralCallbackObserver
            if (it.isSuccess) {
                // The cast yields null when data or batch_list is missing, and that null reaches
                // the empty branch below.
                val IntegralDatas = (it.data as IntegralRet?)?.batch_list as MutableList<IntegralRet.Integral>?

                val amountValue = viewModel.amount.value
                if (amountValue != 1) { // 如果不是首次请求，则追加新数据到适配器
                    adapter.appendItems(IntegralDatas)
                } else { // 首次请求，替换适配器中的所有数据
                    adapter.replaceItems(IntegralDatas)
                }

                // 根据IntegralDatas的大小决定是否继续加载更多数据
                if (IntegralDatas != null && IntegralDatas.size > 0) { // 数据存在且不为空
                    if (IntegralDatas.size < 10) { // 如果返回的数据量小于10，表明没有更多数据可以加载
                        // For example, a page of 7 rows stops paging here, while a page of 10
                        // leaves hasMore true so the next scroll to the end requests again.
                        adapter.hasMore.value = false
                    }
                    binding.emptyLayout.visibility = View.GONE; // 隐藏空视图
                } else { // 数据为null或空
                    if (adapter.itemCount == 0) { // 如果当前适配器中也没有数据
                        binding.emptyLayout.errorType = EmptyLayout.emptyState // 显示无数据视图
                    }
                    adapter.hasMore.value = false // 没有更多数据加载
                }
            } else if (adapter.itemCount == 0) { // 请求失败
               binding.emptyLayout.errorType = EmptyLayout.errorState //错误显示
            }
        });
    }

}
