/*
 * Lists orders from a GoodsOrder result, paging through an activity-scoped FreeOrderViewModel with
 * pull-to-refresh. onResume reloads each time the fragment resumes: it sets hasMore back to true
 * and receiptId to 0, then calls confirmOrder. The empty layout's click and a refresh do the same,
 * while load-more calls confirmOrder without resetting receiptId. The confirmResult observer fills
 * the adapter and sets hasMore and the empty layout from the batch.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import client.comm.baoding.api.bean.GoodsOrder
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.viewmodel.FreeOrderViewModel
import app.adapter.BaseBindingFragment
import app.decoration.SpaceItemDecoration
import app.adapter2.OrderSimpleAdapter
import app.databinding.BaseRefreshListBinding

class OrderListFragment3 : BaseBindingFragment<BaseRefreshListBinding, FreeOrderViewModel>() {
    private val adapter by lazy { OrderSimpleAdapter(requireContext(), glide) }
    override fun getViewId2(): Int = R.layout.fragment_loadmorepage

    override fun createViewModel(): FreeOrderViewModel {
        return ViewModelProvider(requireActivity()).get(FreeOrderViewModel::class.java)
    }

    override fun onResume() {
        super.onResume();
        adapter.hasMore.value = true
        viewModel.receiptId.value = 0
        viewModel.confirmOrder()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener {
            adapter.hasMore.value = true
            viewModel.receiptId.value = 0
            viewModel.confirmOrder()
        }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // confirmed works as the in-flight flag here: true blocks load-more, and false ends
            // the refresh spinner.
            if (adapter.hasMore.value!! && !viewModel.confirmed.value!!) viewModel.confirmOrder()
        }
        binding.refreshLayout.setOnRefreshListener {
            adapter.hasMore.value = true
            viewModel.receiptId.value = 0
            viewModel.confirmOrder()
        }
        viewModel.confirmed.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.confirmResult.observe(this) {
            if (null != it) {
                if (it.isSuccess) {
                    val ret = it.data as GoodsOrder?
                    val datas = ret?.order_list
                    // Only a receiptId of 1 replaces the rows; any other value appends.
                    if (viewModel.receiptId.value != 1) {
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
                        // For example, a batch of 4 orders sets hasMore to false, so no further
                        // page is requested.
                        if (datas.size < 10) {
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    }
                } else {
                    // On failure the retry state appears only for an empty list, and orders
                    // already shown stay in place.
                    if (adapter.itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.retryState
                    }
                }
            }
        }
    }
}
