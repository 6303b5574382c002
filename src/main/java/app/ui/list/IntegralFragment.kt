/*
 * Shows a paged list of integral batch records from an IntegralViewModel shared at activity scope,
 * with viewModel.points compared to 1 to tell the first page. initView starts the first load
 * through onSwipeRefresh. Retry, swipe refresh and load-more all call recordIntegral(), and
 * load-more is skipped while hasMore is false or recording is true. The recordResult observer
 * replaces or appends rows and sets hasMore and the empty-layout state from the page size. Tapping
 * a row opens a dialog that sends that row's batch_id to confirmTransfer.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.IntegralAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.dialog3.MsgTitleDialog
import app.viewmodel.IntegralViewModel
import client.comm.baoding.api.bean.IntegralRet
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class IntegralFragment(

) : BaseBindingFragment<BaseRefreshListBinding, IntegralViewModel>(){
    private val adapter: IntegralAdapter by lazy {
        IntegralAdapter(this.requireContext(), glide).apply {
            clickListener = {
                MsgTitleDialog(this@IntegralFragment.requireContext()).apply {
                    setTitle("是否确认转换？")
                    setCancelAction {
                        viewModel.confirmTransfer(it.batch_id)
                    }
                    setMessage("确认")
                    setCancelText("取消")
                }.show()
            }
        }
    }

    override fun getViewId2(): Int { return R.layout.fragment_loadmorepage }
    override fun createViewModel(): IntegralViewModel {
        return ViewModelProvider(requireActivity())[IntegralViewModel::class.java]
    }

    override fun initView() {
        // The first load takes the same path as a pull-to-refresh: load-more on, counter reset to
        // 0, request sent.
        onSwipeRefresh()
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener(this::onRetryClick)

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            with (adapter) {
                if (hasMore.value!!) {
                    // recording stops overlapping requests while one is still in flight.
                    if (!viewModel.recording.value!!)
                        viewModel.recordIntegral()
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener(this::onSwipeRefresh)

        viewModel.recording.observe(this, Observer {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        })
        viewModel.recordResult.observe(this, Observer {
            if (it != null) {
                if (it.isSuccess) {
                    val data = it.data as IntegralRet?
                    val newItems = data?.batch_list
                    // points equal to 1 marks the first page, so the list is replaced; any other
                    // value appends the rows.
                    if (viewModel.points.value == 1)
                        adapter.replaceItems(newItems)
                    else
                        adapter.appendItems(newItems)
                    if (newItems != null && newItems.size > 0) {
                        // Fewer than 10 rows ends paging: a page of 4 sets hasMore false, while 10
                        // rows leaves it on for the next scroll.
                        if (newItems.size < 10)
                            adapter.hasMore.value = false
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        // The empty state appears only if nothing is listed; rows from earlier
                        // pages stay.
                        if (adapter.itemCount == 0)
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        adapter.hasMore.value = false
                    }
                } else {
                    // A failure shows the error state only when no rows are listed yet.
                    if (adapter.itemCount == 0)
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        })
    }


    /**
     * Turns load-more back on, as paging starts again from the first page.
     */
    private fun onRetryClick(v: View) {
        adapter.hasMore.value = true
        viewModel.points.value = 0
        viewModel.recordIntegral()
    }

    private fun onSwipeRefresh() {
        adapter.hasMore.value = true
        viewModel.points.value = 0
        viewModel.recordIntegral()
    }
}
