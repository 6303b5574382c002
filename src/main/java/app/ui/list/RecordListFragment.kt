/*
 * Displays Zcjl record_list rows through RechargeOrderAdapter as a refreshable, paged list driven
 * by the activity-scoped OrderViewModel. onResume reopens paging, zeros recharge1Count and calls
 * submitRecharge1, so the list restarts each time the fragment is shown. The refresh, load-more
 * and retry triggers call the same method. sellRunning serves as the loading flag for both the
 * spinner and the load-more guard. recharge1Result replaces items when the counter reads 1,
 * appends otherwise, and a batch below 10 ends paging.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.RechargeOrderAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.OrderViewModel
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class RecordListFragment : BaseBindingFragment<BaseRefreshListBinding, OrderViewModel>() {

    /**
     * Built on first access, which requires the fragment to be attached for requireContext.
     */
    private val adapter by lazy {
        RechargeOrderAdapter(requireContext(), glide)
    }

    override fun getViewId2(): Int = R.layout.fragment_loadmorepage


    override fun createViewModel(): OrderViewModel {
        // The activity-scoped instance shares recharge1Count and results with other fragments of
        // the same activity.
        return ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is rebuilt from the first batch whenever the fragment
        // comes back into view.
        adapter.hasMore.value = true
        viewModel.recharge1Count.value = 0
        viewModel.submitRecharge1()
    }

    override fun initData() {

        binding.emptyLayout.setOnClickListener {
            onRetryClick(this@RecordListFragment, it)
        }

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // sellRunning acts as the loading flag here; the request is skipped while it is true
            // or once hasMore is false, and both values must be non-null.
            if (adapter.hasMore.value!! && !viewModel.sellRunning.value!!) {
                viewModel.submitRecharge1()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefreshPage(this@RecordListFragment)
        }
        viewModel.sellRunning.observe(this, Observer {
            // Clears the refresh spinner when sellRunning turns false.
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        })

        // A null result is ignored.
        viewModel.recharge1Result.observe(this, Observer {
            it?.let { result ->
                if (result.isSuccess) {

                    val record = (result.data as Zcjl?)?.record_list

                    // A counter of 1 replaces the list; other values append the batch.
                    if (viewModel.recharge1Count.value == 1) {
                        adapter.replaceItems(record)
                    } else {
                        adapter.appendItems(record)
                    }

                    if (record != null && record.size > 0) {
                        // A batch below 10 is the last: 4 rows set hasMore false, while 10 rows
                        // keep paging open.
                        if (record.size < 10) {
                            //数据不满10，说明没有更多数据了
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        //empty
                        if (adapter.itemCount == 0) {
                            // The empty view appears only if the adapter holds no rows, and paging
                            // ends in both cases.
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = false
                    }
                } else {

                    // On failure, rows already shown stay, and the error view appears only when
                    // the list is empty.
                    if (adapter.itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                    }
                }

            }
        })

    }

    companion object {
        /*
        数据空页面点击重试
         */
        fun onRetryClick(
            fragment: RecordListFragment,
            v: View
        ) {
            // Restarts loading from a zeroed counter.
            fragment.viewModel.recharge1Count.value = 0
            fragment.viewModel.submitRecharge1()
        }

        /*
        刷新数据页面
        */
        fun onRefreshPage(
            fragment: RecordListFragment
        ) {

            // Reopens paging first so the load-more guard allows requests again after the list had
            // ended.
            fragment.adapter.hasMore.value = true
            fragment.viewModel.recharge1Count.value = 0
            fragment.viewModel.submitRecharge1()
        }
    }
}
