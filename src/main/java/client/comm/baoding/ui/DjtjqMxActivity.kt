/*
 * Loads and lists the records for the goods item passed in the "bean" intent extra, through
 * WalletReleaseViewModel. Setup puts the goods id into the view model's userId and calls submit.
 * The result observer then fills the adapter and picks the empty or error state. Pull-to-refresh
 * and a tap on the empty layout both call submit again. The loading observer only stops the
 * refresh spinner. If the extra is missing, nothing is requested until the user refreshes or taps
 * the empty layout.
 */
package client.comm.baoding.ui

import android.view.View
import app.adapter2.DjtjqMxAdapter
import app.base.ReceiverActivity
import app.databinding.DjtjqMxActivityBinding
import app.decoration.SpaceItemDecoration
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.WalletReleaseViewModel
import client.comm.baoding.api.bean.AssetsRecode2
import client.comm.baoding.api.bean.DjtjqMxRet
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class DjtjqMxActivity : ReceiverActivity<WalletReleaseViewModel, DjtjqMxActivityBinding>() {

    private val adapterLazy = lazy { DjtjqMxAdapter(this, glideRequestManager) }
    val adapter: DjtjqMxAdapter by adapterLazy

    override fun createViewModel(): WalletReleaseViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[WalletReleaseViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_djtjqmx
    }

    override fun onInitViews() {

        val mGoodInfo = intent.getParcelableExtra<AssetsRecode2.MyGoodsInfo>("bean")

        // The goods id goes into userId as text, so goods_id 42 is sent as "42"; adapter.dayText
        // takes the goods name before the first submit.
        mGoodInfo?.let {
            (viewModel as WalletReleaseViewModel).userId.value = it.goods_id.toString()
            adapter.dayText = it.goods_name
            (viewModel as WalletReleaseViewModel).submit()
        }
    }

    override fun onInitListeners() {
        binding.apply {
            setActivity(this@DjtjqMxActivity)
            setViewModel(this@DjtjqMxActivity.viewModel as WalletReleaseViewModel)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(SpaceItemDecoration(10))

            //空布局重试
            emptyLayout.setOnClickListener {
                (this@DjtjqMxActivity.viewModel as WalletReleaseViewModel).submit()
            }

            // Refresh sets hasMore back to true and count to 0 before resubmitting, so the request
            // starts again from a count of zero.
            refreshLayout.setOnRefreshListener {
                adapter.hasMore.value = true
                (this@DjtjqMxActivity.viewModel as WalletReleaseViewModel).count.value = 0
                (this@DjtjqMxActivity.viewModel as WalletReleaseViewModel).submit()
            }
        }
    }

    override fun onInitObservers() {
        (viewModel as WalletReleaseViewModel).loading.observe(this) { loading ->
            if (!loading) binding.refreshLayout.isRefreshing = false
        }
        (viewModel as WalletReleaseViewModel).result.observe(this) { result ->
            if (result != null) {
                if (result.isSuccess) {
                    // Null data and a null data_list both leave lists null, which then clears the
                    // adapter and falls through to the empty state.
                    val lists = (result.data as DjtjqMxRet?)?.data_list
                    (result.data as DjtjqMxRet?)?.let {
                        // timeOffset is set from the response time before replaceItems, so rows
                        // bound by that call already see the new value.
                        adapter.timeOffset = it.time
                    }
                    adapter.replaceItems(lists)
                    // Every successful response marks the list as having no more items, so one
                    // response is treated as the whole list.
                    adapter.hasMore.value = false//暂无更多
                    // Both null and a zero-size list show emptyState; only a list with items hides
                    // the empty layout.
                    if (lists != null && lists.size > 0) {
                        binding.emptyLayout.visibility =
                            View.GONE
                    } else {
                        binding.emptyLayout.errorType =
                            EmptyLayout.emptyState
                    }
                } else if (adapter.itemCount == 0) {
                    // A failed request shows the error state only when no rows are on screen, so
                    // rows from an earlier load stay visible.
                    binding.emptyLayout.errorType =
                        EmptyLayout.errorState
                }


            }
        }
    }

}
