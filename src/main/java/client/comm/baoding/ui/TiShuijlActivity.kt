/*
 * Shows a paged list of withdrawal records for the account type passed in the "type" extra, with
 * pull-to-refresh and load-more. Both gestures call the view model's withdraw(). The
 * withdrawResult observer decides whether to replace or append rows using withdrawCount, which
 * refresh resets to 0. Paging stops through the adapter's hasMore flag, and the empty layout shows
 * the empty state, the error state or nothing.
 */
package client.comm.baoding.ui

import app.adapter2.WithdrawRecordAdapter
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.databinding.TiShuijlBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.WithdrawViewModel
import client.comm.baoding.api.bean.TxJl

class TiShuijlActivity : ReceiverActivity<WithdrawViewModel, TiShuijlBinding>() {

    /**
     * Lazily built on first use so that glideRequestManager from the base activity is available by
     * then.
     */
    val adapter: WithdrawRecordAdapter by lazy {
        WithdrawRecordAdapter(this, glideRequestManager)
    }

    /**
     * The viewModels delegate with an AndroidViewModelFactory scopes the model to this activity,
     * so it survives configuration changes.
     */
    override fun createViewModel(): WithdrawViewModel {
        val model: WithdrawViewModel by viewModels {
            ViewModelProvider.AndroidViewModelFactory(application)
        }
        return model
    }

    override fun getLayoutId(): Int = R.layout.activity_taxjl

    override fun onInitViews() {
        // The extra is stored as a string, and defaults to 2 when the launcher passes no "type".
        viewModel.withdrawAccount.value = intent.getIntExtra("type", 2).toString()
        viewModel.withdraw()
    }

    override fun onInitListeners() {
        binding?.apply {
            activity = this@TiShuijlActivity

            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(SpaceItemDecoration(10))

            emptyLayout.setOnClickListener { viewModel.withdraw() }

            // Refresh reopens paging and zeroes withdrawCount before requesting, so the
            // replace-or-append check in the result observer can tell a refresh from a next page.
            refreshLayout.setOnRefreshListener {
                adapter.hasMore.value = true
                viewModel.withdrawCount.value = 0
                viewModel.withdraw()
            }

            //还有更多数据且当前未在加载时才加载下一页
            recyclerView.setOnLoadMore {
                if (adapter.hasMore.value!!) {
                    if (!viewModel.withdrawLoading.value!!) viewModel.withdraw()
                }
            }
        }
    }

    override fun onInitObservers() {
        viewModel.withdrawLoading.observe(this) {
            // Clears the pull-to-refresh spinner once any request stops loading, whether it
            // succeeded or failed.
            if (!it) binding.refreshLayout.isRefreshing = false
        }

        viewModel.withdrawResult.observe(this) {
            if (it != null) {
                if (it.isSuccess) {
                    val bean = it.data as TxJl?
                    val list = bean?.withdraw_list
                    //刷新首先清掉之前的数据
                    val withdrawCount = viewModel.withdrawCount.value
                    // Rows are replaced only when withdrawCount reads exactly 1; any other value,
                    // including null, appends to the current rows.
                    if (withdrawCount != null && withdrawCount == 1) {
                        adapter.replaceItems(list)
                    } else {
                        adapter.appendItems(list)
                    }

                    // An empty or missing page ends paging, and the empty state appears only if no
                    // earlier rows are shown.
                    if (list == null || list.size <= 0) {
                        if (adapter.itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = false
                    } else {
                        // A page is taken as the last one when it has fewer than 10 rows; for
                        // example, 7 rows sets hasMore to false, while exactly 10 leaves it true.
                        if (list.size < 10) {
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    }
                } else {
                    // On failure the error state appears only when the list is empty, so rows
                    // already loaded stay visible after a failed next page.
                    if (adapter.itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                    }
                }
            }
        }

        viewModel.withdrawAccount.observe(this) {

        }

    }
}
