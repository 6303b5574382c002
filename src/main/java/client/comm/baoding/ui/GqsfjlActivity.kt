/*
 * Lists records page by page in ScoreRecordAdapter, fed by CountdownViewModel2, with
 * pull-to-refresh, load-more on scroll and a retry from the empty layout. The view model holds
 * pageNumber and loading, while the adapter holds hasMore. Refresh and retry reset hasMore to true
 * and pageNumber to 0 before calling loadMore. Each result replaces or extends the rows and
 * decides from its size whether further pages are requested. Both onInitListeners and
 * onInitObservers wire the recycler view, so for setters that replace a listener, the handler from
 * the later call is kept.
 */
package client.comm.baoding.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapter2.ScoreRecordAdapter
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.databinding.GqsfjlActivityBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.CountdownViewModel2

class GqsfjlActivity : ReceiverActivity<CountdownViewModel2, GqsfjlActivityBinding>() {

    val adapter: ScoreRecordAdapter by lazy {
        ScoreRecordAdapter(this, glideRequestManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gqsfjl
    }

    override fun onInitViews() {
        // The first request starts from page number 0, the same reset that refresh and retry use.
        viewModel.pageNumber.value = 0
        viewModel.loadMore()
    }

    override fun onInitListeners() {
        val viewBinding = binding
        if (viewBinding != null) {
            viewBinding.setActivity(this)
            viewBinding.setViewModel(viewModel)
            viewBinding.recyclerView.setAdapter(adapter)
            // This makes itemDecorationCount nonzero, so the guard in onInitObservers skips a
            // second decoration.
            viewBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
            viewBinding.emptyLayout.setOnClickListener { v: View -> onRetryClick(v) }
            viewBinding.refreshLayout.setOnRefreshListener { onRefreshFirstPage() }
            viewBinding.recyclerView.setOnLoadMore {
                // Load-more fires only while hasMore is true and no request is loading; both
                // values must be non-null.
                if (adapter.hasMore.value!!) {
                    if (viewModel.loading.value!!) {
                        return@setOnLoadMore
                    }
                    viewModel.loadMore()
                }
            }
        }
    }

    private fun onRetryClick(v: View) {
        // Retries at the current page number without resetting hasMore.
        viewModel.loadMore()
    }

    private fun onRefreshFirstPage() {
        adapter.hasMore.setValue(true)
        viewModel.pageNumber.setValue(0)
        viewModel.loadMore()
    }

    override fun onInitObservers() {
        binding.emptyLayout.setOnClickListener { v: View -> onEmptyRetryClick(v) }
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        }
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setOnLoadMore {
            if (adapter.hasMore.value!!) {
                if (viewModel.loading.value!!) {
                    return@setOnLoadMore
                }
                viewModel.loadMore()
            }
        }
        binding.refreshLayout.setOnRefreshListener { onRefreshList() }
        // Only the end of loading stops the refresh spinner; the start of loading does not show
        // it.
        viewModel.loading.observe(this) { loading ->
            if (!loading) {
                binding.refreshLayout.setRefreshing(false)
            }
        }
        viewModel.result.observe(this) { result ->
            if (result != null) {
                if (result.isSuccess) {
                    val data = result.data as Zcjl?
                    val list = data?.record_list
                    // A result is treated as the first page when pageNumber reads 1 and replaces
                    // the rows; any other page number appends.
                    if (viewModel.pageNumber.value == 1) {
                        adapter.replaceItems(list)
                    } else {
                        adapter.appendItems(list)
                    }
                    // An empty page ends paging and shows the empty state only if the adapter
                    // holds no rows.
                    if (list == null || list.size <= 0) {
                        if (adapter.itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.setValue(false)
                    } else {
                        // A page of fewer than 10 rows is taken as the last one: 7 rows stop
                        // load-more, while 10 rows leave it on.
                        if (list.size < 10) {
                            adapter.hasMore.setValue(false)
                        }
                        binding.emptyLayout.setVisibility(View.GONE)
                    }
                } else if (adapter.itemCount == 0) {
                    // A failed request shows the error state only when no rows are listed yet.
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
    }

    private fun onEmptyRetryClick(v: View) {
        // Like refresh, retry turns load-more back on.
        adapter.hasMore.setValue(true)
        viewModel.pageNumber.setValue(0)
        viewModel.loadMore()
    }

    private fun onRefreshList() {
        // Same reset as onRefreshFirstPage, used by the refresh listener set in onInitObservers.
        adapter.hasMore.setValue(true)
        viewModel.pageNumber.setValue(0)
        viewModel.loadMore()
    }

    override fun createViewModel(): CountdownViewModel2 {
        return viewModels<CountdownViewModel2> {
            ViewModelProvider.AndroidViewModelFactory(application)
        }.value
    }
}
