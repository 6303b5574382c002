/*
 * Lists goods orders page by page from an OrderViewModel shared at activity scope. Every resume,
 * swipe refresh or empty-layout retry sets hasMore to true and buy3Count to 0, then calls
 * submitBuy3(). Load-more calls it again only while hasMore is true and buy3Running is false. The
 * buy3Result observer merges each page into the adapter and decides whether more pages exist and
 * which empty-layout state to show. An order's action button opens a dialog whose action calls
 * confirmOrder with that order's id.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.OrderAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.dialog3.MsgTitleDialog
import app.viewmodel.OrderViewModel
import client.comm.baoding.api.bean.GoodsOrder
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class GoodsOrderFragment(

) : BaseBindingFragment<BaseRefreshListBinding, OrderViewModel>(){
    private val adapter: OrderAdapter by lazy {
        OrderAdapter(this.requireContext(), glide).apply {
            onRefundClick = { o ->
                MsgTitleDialog(this@GoodsOrderFragment.requireContext()).apply {
                    setTitle("是否确认收货？")
                    setCancelAction {
                        viewModel.confirmOrder(o.order_id)
                    }
                    setMessage("确认")
                    setCancelText("取消")
                }.show()
            }
        }
    }

    override fun getViewId2(): Int { return R.layout.fragment_loadmorepage }
    override fun createViewModel(): OrderViewModel {
        return ViewModelProvider(requireActivity())[OrderViewModel::class.java]
    }
    override fun initData() {
        binding.emptyLayout.setOnClickListener(this::onRetryClick)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.setOnLoadMore {
            with (adapter) {
                if (hasMore.value!!) {
                    if (!viewModel.buy3Running.value!!)
                        viewModel.submitBuy3()
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener(this::onSwipeRefresh)

        viewModel.buy3Running.observe(this, Observer {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        })
        viewModel.buy3Result.observe(this, Observer {
            if (it != null) {
                if (it.isSuccess) {
                    val data = it.data as GoodsOrder?
                    val newItems = data?.order_list
                    // A counter of 1 marks the first page, so the list is replaced; any other
                    // value appends the page below the rows already shown.
                    if (viewModel.buy3Count.value == 1)
                        adapter.replaceItems(newItems)
                    else
                        adapter.appendItems(newItems)
                    if (newItems != null && newItems.size > 0) {
                        // A page with fewer than 10 rows is taken as the last one: 7 rows sets
                        // hasMore false, while exactly 10 keeps it true and the next scroll
                        // requests again.
                        if (newItems.size < 10)
                            adapter.hasMore.value = false
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        // An empty page shows the empty state only if nothing was listed before;
                        // rows from earlier pages stay visible.
                        if (adapter.itemCount == 0)
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        adapter.hasMore.value = false
                    }
                } else {
                    // A failed load keeps any rows already shown and puts the error state only
                    // over an empty list.
                    if(adapter.itemCount == 0)
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        })
    }


    override fun onResume() {
        super.onResume()

        // Reloads from the first page each time the fragment resumes, so the list is fetched again
        // after returning from another screen.
        adapter.hasMore.value = true
        viewModel.buy3Count.value = 0
        viewModel.submitBuy3()
    }


    /**
     * Retry turns load-more back on, like swipe refresh.
     */
    private fun onRetryClick(v: View) {
        adapter.hasMore.value = true
        viewModel.buy3Count.value = 0
        viewModel.submitBuy3()
    }

    private fun onSwipeRefresh() {
        adapter.hasMore.value = true
        viewModel.buy3Count.value = 0
        viewModel.submitBuy3()
    }
}
