/*
 * Shows a paged list of team members for the locally stored user, with a header adapter filled
 * from the same page responses. initView reads the stored user, puts its id into
 * viewModel.cartSyncFlag, and starts a paging flow whose loader reads that id back to call
 * get_user_team. Each response updates the header on the main thread and hands its sub_list to the
 * list adapter. initData attaches the adapters and routes swipe-refresh and empty-layout taps to a
 * list refresh.
 */
package client.comm.baoding.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.BaseBindingFragment
import app.adapter.LoadStateFooterAdapter
import app.adapter2.TdHeaderAdapter
import app.adapter2.TeamMemberAdapter
import app.storage.HashMapHolder
import app.viewmodel.ShopViewModel
import app.databinding.TabTeamFragmentBinding
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.PagingJsonResult
import app.util.ToastUtil
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TabTeamFragment : BaseBindingFragment<TabTeamFragmentBinding, ShopViewModel>() {

    /**
     * Scoped to the host activity, so cartSyncFlag and other state are shared with anything else
     * using that activity's ShopViewModel.
     */
    override fun createViewModel(): ShopViewModel {
        return ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)
    }

    override fun getViewId2(): Int {
        return R.layout.fragment_tabteam2
    }

    override fun initView() {
        super.initView()
        val userInfo = HashMapHolder.readObjectFromLocal<UserInfo>(requireContext())
        // A missing user, or an empty id below, returns before the paging flow is launched, so no
        // team data is ever requested.
        if (userInfo == null) {
            ToastUtil.show("用户id不能为空")
            return
        }
        userInfo?.let {
            userInfo.id.let {
                if (it.isNullOrEmpty()) {
                    ToastUtil.show("用户id不能为空")
                    return
                }
                //把这个用户id传给页码加载
                viewModel.cartSyncFlag.value = userInfo.id
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingFlow(20) { pageNo ->
                val t = viewModel.server.get_user_team(viewModel.cartSyncFlag.value!!.toString(), pageNo).body()
                t?.let {
                    // Each page's response overwrites the header bean, so the header always shows
                    // the data of the most recently loaded page.
                    withContext(Dispatchers.Main) {
                        teamAdapter.setTdBean(it.data)
                        teamAdapter.notifyDataSetChanged()
                    }
                }
                val data = t?.data
                // A null body still yields a result, with null list, code and message.
                PagingJsonResult(data?.sub_list, t?.code, t?.message)
            }.collect {
                // Collection runs in the view lifecycle scope, so it stops when the view is
                // destroyed.
                listAdapter.submitData(it)
            }
        }


        viewModel.loadUserInfo()

        viewModel.selectAll.observe(viewLifecycleOwner) {
            // Only a false value stops the refresh spinner.
            if (!it)
                binding.swipeRefresh.isRefreshing = false
        }

    }

    val listAdapter: TeamMemberAdapter by lazy {
        TeamMemberAdapter(requireContext(), glide).apply {

            setLoadingCallback {
                // The loading view appears only on an empty list, so refreshing a filled list
                // keeps its rows visible.
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.loadingState
                }
            }

            setNotLoadingCallback {
                binding.swipeRefresh.isRefreshing = false
                if (itemCount == 0) {
                }
                // Hidden after every finished load, whatever the item count.
                binding.emptyLayout.visibility = View.GONE
            }
            setRefreshErrorCallback {
                // The error view is set only when nothing has loaded.
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
    }

    val teamAdapter: TdHeaderAdapter by lazy {
        TdHeaderAdapter(
            glide,
            requireContext()
        )
    }

    override fun initData() {
        binding.setFragment(this)

        // 设置RecyclerView的Adapter
        binding.recyclerView.adapter = listAdapter.withLoadStateHeaderAndFooter(teamAdapter, LoadStateFooterAdapter())
        binding.swipeRefresh.setOnRefreshListener { refreshTeamList() }
        binding.emptyLayout.setOnClickListener {
            onRetryClicked(it)
        }
    }

    private fun refreshTeamList() {
        // Reloads the member list from its first page, which also refreshes the header.
        listAdapter.refresh()
    }

    private fun onRetryClicked(view: View) {
        // Same refresh as swipe-to-refresh.
        listAdapter.refresh()
    }

}
