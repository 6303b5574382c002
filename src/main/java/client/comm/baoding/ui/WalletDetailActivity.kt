/*
 * Shows a paged list of records taken from PointsViewModel.pointsResult. The first load starts in
 * onInitViews. Refresh, scroll-end load-more and taps on the empty layout all call loadPoints.
 * pageIndex decides whether a result replaces or extends the adapter's rows, and loadingFlag both
 * stops the refresh spinner and blocks overlapping load-more requests.
 */
package client.comm.baoding.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapter2.MxjlRecordAdapter
import app.base.ReceiverActivity
import app.databinding.WalletDetailBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.PointsViewModel
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class WalletDetailActivity : ReceiverActivity<PointsViewModel, WalletDetailBinding>() {
    /**
     * Built lazily when onInitListeners first attaches it. Its hasMore flag is shared by the
     * refresh handler, the load-more check and the result observer.
     */
    private val adapter: MxjlRecordAdapter by lazy {MxjlRecordAdapter(
        this,
        glideRequestManager
    )
    }
    fun onEmptyClick(view: View?) {
        viewModel.loadPoints()
    }

    /**
     * Sets hasMore back to true so a list that ended on a short page can page again, and resets
     * pageIndex to 0 before reloading.
     */
    fun onRefresh() {
        adapter.hasMore.value = true
        viewModel.pageIndex.value = 0
        viewModel.loadPoints()
    }

    override fun createViewModel(): PointsViewModel {
        return viewModels<PointsViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_walletdetail
    }

    override fun onInitViews() {
        viewModel.loadPoints()
    }

    override fun onInitListeners() {
        val binding = binding
        if (binding != null) {
            binding.setActivity(this)
            binding.setViewModel(viewModel)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
            binding.emptyLayout.setOnClickListener { view -> onEmptyClick(view) }
            binding.refreshLayout.setOnRefreshListener { this.onRefresh() }

            binding.recyclerView.setOnLoadMore {
                val hasMore = adapter.hasMore.value!!
               // A fetch starts only while more rows are expected and loadingFlag shows no request
               // in progress.
               if (hasMore && !viewModel.loadingFlag.value!!) {
                    viewModel.loadPoints()
                }
            }
        }
    }

    override fun onInitObservers() {
        // The spinner stops whenever loading ends, whether the request succeeded or failed.
        viewModel.loadingFlag.observe(this@WalletDetailActivity) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.pointsResult.observe(this) { result: JsonResult<*>? ->
            if (result != null) {
                if (result.isSuccess) {
                    val zcjl =  result.data as Zcjl?
                    val list = zcjl?.record_list
                    val page = viewModel.pageIndex.value
                    // Rows are replaced only when pageIndex is 1 at result time. Any other value,
                    // including null, appends to the current rows.
                    if (page != null && page == 1) {
                        adapter.replaceItems(list)
                    } else {
                        adapter.appendItems(list)
                    }

                    if (list != null && list.size > 0) {
                        // Fewer than 10 rows marks the final page: 4 rows turn hasMore off, while
                        // a full page of 10 leaves it on.
                        if (list.size < 10) {
                            adapter.hasMore.value = (false)
                        }
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        // The empty state is shown only when the adapter holds no rows, so an
                        // empty follow-up page keeps earlier rows on screen.
                        if (adapter.itemCount == 0) {
                            binding.emptyLayout
                                .errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = (false)
                    }
                } else {
                    // A failure shows the error state only over an empty list. Otherwise the
                    // loaded rows stay as they are.
                    if (adapter.itemCount == 0) {
                        binding.emptyLayout
                            .errorType = EmptyLayout.errorState
                    }
                }
            }
        }
    }


}
