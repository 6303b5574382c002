/*
 * Shows a release-record list with pull-to-refresh and load-more, wired to an activity-scoped
 * CoinViewModel2. On first display it sets recordCount to 1, fills the adapter with two Coin
 * entries built from empty strings and zeros, hides the empty layout and turns paging off. Refresh
 * and retry turn paging back on, reset recordCount to 0 and call loadRecords. When recordBusy goes
 * false the refresh spinner stops, while recordResult is handed to ReleaseResultIgnorer, which
 * does nothing with it.
 */
package app.ui.list

import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.PendReleaseBalanceAdapter
import app.databinding.BaseRefreshListBinding
import app.viewmodel.CoinViewModel2
import client.comm.baoding.api.bean.HmjlRet
import app.decoration.SpaceItemDecoration
import android.view.View

class ReleaseRecordFragment : BaseBindingFragment<BaseRefreshListBinding, CoinViewModel2>() {


    private val adapter: PendReleaseBalanceAdapter by lazy {
        PendReleaseBalanceAdapter(requireContext(), glide).apply {
            // Selecting a row runs ReleaseLogAction, which shows a toast.
            this.onSelectListener = ReleaseLogAction
        }
    }

    private fun onRetryClick(view: View?) {

        adapter.hasMore.value = true
        viewModel.recordCount.value = 0
        viewModel.loadRecords()
    }

    private fun onRefresh() {
        adapter.hasMore.value = true
        viewModel.recordCount.value = 0
        viewModel.loadRecords()
    }

    override fun createViewModel(): CoinViewModel2 {
        return ViewModelProvider(requireActivity()).get(CoinViewModel2::class.java)
    }

    override fun getViewId2() = com.weltario.xipinpuzi.R.layout.fragment_loadmorepage

    override fun initView() {

        viewModel.recordCount.value = 1
        val mockData = ArrayList<HmjlRet.Coin>()

        mockData.add(HmjlRet.Coin("", "", 0, 0.0, 0.0, 0, 0.0, 0))
        mockData.add(HmjlRet.Coin("", "", 0, 0.0, 0.0, 0, 0.0, 0))
        adapter.replaceItems(mockData)
        binding.emptyLayout.setVisibility(View.GONE)
        // While hasMore is false the load-more handler does nothing, until a refresh or a retry
        // click sets it back to true.
        adapter.hasMore.value = false

    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener { onRetryClick(it) }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            if (adapter.hasMore.value!!) {
                // Skipping while recordBusy is true prevents a second load from starting during
                // one that is still running.
                if (viewModel.recordBusy.value!!.not()) {
                    viewModel.loadRecords()
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        viewModel.recordBusy.observe(this, ReleaseCallbackObserver {
            if (it.not()) {
                binding.refreshLayout.setRefreshing(false)
            }
        })
        viewModel.recordResult.observe(this, ReleaseCallbackObserver(ReleaseResultIgnorer))
    }

}
