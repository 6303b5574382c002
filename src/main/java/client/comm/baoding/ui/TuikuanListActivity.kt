/*
 * Shows a paged list of refund records. loadRecords is called on start, on pull-to-refresh, on a
 * tap on the empty layout and on scrolling to the end. Each result posted to records is fed into
 * the adapter. The adapter's hasMore flag and the view model's requesting flag decide whether
 * another page may load, and requesting ending stops the refresh spinner.
 */
package client.comm.baoding.ui

import app.adapter2.RefundListAdapter
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.TuikuanList
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.databinding.RefundListBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.OrderRecordViewModel

class TuikuanListActivity : ReceiverActivity<OrderRecordViewModel, RefundListBinding>() {
    /**
     * Created on first use with the activity's glideRequestManager; its hasMore flag is shared by
     * the load-more and refresh handlers below.
     */
    private val adapter by lazy { RefundListAdapter(this, glideRequestManager) }

    override fun createViewModel(): OrderRecordViewModel {
        return ViewModelLazy(OrderRecordViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int = R.layout.activity_tuikuanlist

    override fun onInitViews() {
        viewModel.loadRecords()
    }

    override fun onInitListeners() {
        val binding = binding ?: return
        binding.setActivity(this)
        binding.setHandler(viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))

        binding.emptyLayout.setOnClickListener {
            viewModel.loadRecords()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Turns paging back on after an earlier short or empty page turned it off, and resets
            // the page counter before reloading.
            adapter.hasMore.value = true
            viewModel.page.value = 0
            viewModel.loadRecords()
        }
        // Load the next page only while more data exists and no request is running
        binding.recyclerView.setOnLoadMore {
            val vm = viewModel
            if (adapter.hasMore.value!! && !vm.requesting.value!!) {
                vm.loadRecords()
            }
        }
    }

    override fun onInitObservers() {
        val vm = viewModel
        // Any finished request, successful or not, stops the pull-to-refresh spinner.
        vm.requesting.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        vm.records.observe(this) {
            if (it == null) return@observe
            if (it.isSuccess) {
                val data = it.data as TuikuanList?
                val list = data?.order_list
                // Page 1 replaces the items, any other page appends them
                if (vm.page.value != 1) {
                    adapter.appendItems(list)
                } else {
                    adapter.replaceItems(list)
                }

                // An empty page stops further loads; the empty state shows only when the adapter
                // holds nothing, so earlier pages stay visible.
                if (list == null || list.isEmpty()) {
                    if (adapter.itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.emptyState
                    }
                    adapter.hasMore.value = false
                    return@observe
                }

                // A page shorter than 10 items is taken as the last: 7 items sets hasMore to
                // false, while exactly 10 leaves it true and one more load is tried.
                if (list.size < 10) {
                    adapter.hasMore.value = false
                }
                binding.emptyLayout.visibility = View.GONE
            } else {
                // A failure shows the error state only over an empty list, so rows already loaded
                // are kept.
                if (adapter.itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
    }
}
