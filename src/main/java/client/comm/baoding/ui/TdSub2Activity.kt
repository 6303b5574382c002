/*
 * Lists a team's sub-entries page by page. onInitViews takes the team id from the "bean" extra and
 * starts the first load. onInitListeners wires pull-to-refresh, load-more and retry to the view
 * model's loadUserTeams. Two LiveData observers then stop the refresh spinner and turn each trade
 * result into list, title and empty-state updates. Paging state is shared between the adapter's
 * hasMore flag and the view model's tradePage.
 */
package client.comm.baoding.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter2.TdSub2Adapter
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.TdBean
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.databinding.TdSub2Binding
import app.viewmodel.TeamViewModel

/**
 * 用户下级代理列表
 */
class TdSub2Activity : ReceiverActivity<TeamViewModel, TdSub2Binding>() {
    val adapterLazy = lazy { TdSub2Adapter(this, glideRequestManager) }
    val adapter by adapterLazy

    override fun createViewModel() = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[TeamViewModel::class.java]

    override fun getLayoutId() = R.layout.activity_td_sub2

    override fun onInitViews() {
        // Null when the extra is missing; it is stored as the selected team id as is.
        val data = intent.getStringExtra("bean")
        viewModel.selectedTeamId.value = data
        // Resets paging before the first request; onRefresh repeats this same sequence.
        adapter.hasMore.value = true
        viewModel.tradePage.value = 0
        viewModel.loadUserTeams()
    }

    override fun onInitListeners() {
        binding.setActivity(this)
        binding.recyclerView.setAdapter(adapter)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.recyclerView.setOnLoadMore {
            // Loads more only while more pages are expected and no request is in flight, which
            // avoids duplicate page requests.
            if (adapter.hasMore.value!!) {
                if (viewModel.tradeLoading.value!!) return@setOnLoadMore
                viewModel.loadUserTeams()
            }
        }

        // Ends the pull-to-refresh spinner once any load finishes, whether it succeeded or failed.
        viewModel.tradeLoading.observe(this, Observer { isLoading ->
            if (!isLoading)
                binding.refreshLayout.isRefreshing = false
        }
        )
        binding.emptyLayout.setOnClickListener {
            onRetryClick()
        }
        viewModel.tradeResult.observe(this, Observer { result ->
            result?.let {
                if (it.isSuccess) {
                    val bean = it.data as TdBean?
                    val list = (bean?.sub_list as MutableList<TdBean.Sub?>?) ?: mutableListOf()
                    // A page value of 1 marks the first page. That page replaces the list and sets
                    // the title, and any other page appends.
                    if (viewModel.tradePage.value == 1) {
                        adapter.replaceItems(list)
                        binding.setTitle(bean?.nickname + "的代理")
                    } else {
                        adapter.appendItems(list)
                    }
                    // A page with fewer than 10 items, for example 7, is taken as the last, so
                    // load-more stops.
                    if (list.isNullOrEmpty() || list.size < 10) {
                        adapter.hasMore.value = false
                    }
                    if (list.isNullOrEmpty()) {
                        // The empty state is shown only when nothing is displayed, so an empty
                        // later page keeps the existing rows.
                        if (adapter.itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                    } else
                        binding.emptyLayout.visibility = View.GONE
                } else if (adapter.itemCount == 0) {
                    // A failure shows the error state only if the list is empty; failed later
                    // pages leave loaded rows visible.
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        })
    }

    private fun onRefresh() {
        adapter.hasMore.value = true
        viewModel.tradePage.value = 0
        viewModel.loadUserTeams()
    }

    /**
     * Retries without resetting tradePage or hasMore.
     */
    private fun onRetryClick() {
        viewModel.loadUserTeams()
    }
}
