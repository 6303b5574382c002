/*
 * Shows a refreshable list of coin release rows backed by a CoinViewModel2 shared at activity
 * scope. initView fills the adapter with two locally built rows and turns paging off. initData
 * wires load-more, swipe refresh and retry to viewModel.signIn(). Load-more only runs while
 * hasMore is true and coinBusy is false, and coinBusy turning false ends the refresh spinner.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.PendReleaseBalanceAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.util.ToastUtil
import app.viewmodel.CoinViewModel2
import client.comm.baoding.api.bean.HmjlRet
import com.weltario.xipinpuzi.R

class CoinsFragment(

) : BaseBindingFragment<BaseRefreshListBinding, CoinViewModel2>(){
    /**
     * Built lazily on first use, so requireContext() is only called once the fragment is attached;
     * tapping a row only shows a toast.
     */
    private val adapter: PendReleaseBalanceAdapter by lazy {
        PendReleaseBalanceAdapter(requireContext(), glide).apply {
            onSelectListener = {
                ToastUtil.show("释放记录")
            }
        }
    }

    override fun getViewId2(): Int { return R.layout.fragment_loadmorepage }
    override fun createViewModel(): CoinViewModel2 {
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // its LiveData values.
        return ViewModelProvider(requireActivity())[CoinViewModel2::class.java]
    }

    override fun initView() {
        // Shows two placeholder entries instead of loading from the server
        viewModel.coinCount.value = 1
        val items = ArrayList<HmjlRet.Coin>()
        items.add(HmjlRet.Coin("","",0,0.0,0.0,0,0.0,0))
        items.add(HmjlRet.Coin("","",0,0.0,0.0,0,0.0,0))
        adapter.replaceItems(items)
        binding.emptyLayout.visibility = View.GONE
        // With hasMore false, the load-more callback below does nothing until a refresh or retry
        // sets it back to true.
        adapter.hasMore.value = false
    }

    override fun initData() {
        binding.emptyLayout.setOnClickListener(this::onRetryClick)

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            with (adapter) {
                if (hasMore.value!!) {
                    // coinBusy stops a second request from starting while one is still running.
                    if (!viewModel.coinBusy.value!!)
                        viewModel.signIn()
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener(this::onSwipeRefresh)

        viewModel.coinBusy.observe(this, Observer {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        })
        viewModel.coinResult.observe(this, Observer {
        })
    }


    /**
     * Retry resets the counter to 0 and turns load-more back on.
     */
    private fun onRetryClick(v: View) {
        adapter.hasMore.value = true
        viewModel.coinCount.value = 0
        viewModel.signIn()
    }

    private fun onSwipeRefresh() {
        adapter.hasMore.value = true
        viewModel.coinCount.value = 0
        viewModel.signIn()
    }
}
