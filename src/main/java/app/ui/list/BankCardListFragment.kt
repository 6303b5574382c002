/*
 * Shows a user's bank cards in a swipe-to-refresh list and opens a card's detail screen on tap.
 * Each onResume cancels any running collection and starts a new one that pulls pages from
 * pagingFlow on the UnbindCardViewModel shared with the host activity, then submits every emitted
 * value to the adapter. The page loader picks one of two server calls from the "index" argument.
 * The adapter's callbacks switch the empty layout between loading, empty, error and hidden states.
 */
package app.ui.list

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseBindingFragment
import app.adapter2.BankCardAdapter2
import app.databinding.BaseRefreshListBinding
import app.viewmodel.UnbindCardViewModel
import client.comm.baoding.api.bean.UserCards
import client.comm.baoding.ui.BankDetailActivity
import client.comm.commlib.network.data.PagingJsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 *@Description: 传递的参数：index 非 0 时加载 hf 银行卡列表
 */
class BankCardListFragment : BaseBindingFragment<BaseRefreshListBinding, UnbindCardViewModel>() {

    /**
     * Built lazily, so requireActivity() is only called after the fragment is attached, the first
     * time initData hands the adapter to the RecyclerView.
     */
    private val adapter: BankCardAdapter2 by lazy {
        BankCardAdapter2(requireActivity()).apply {
            // The status callbacks change the empty layout only while no rows are shown, so a
            // reload over an existing list leaves its rows visible.
            setLoadingCallback {
                if (itemCount == 0) binding.emptyLayout.errorType = EmptyLayout.loadingState
            }
            setNotLoadingCallback {
                binding.refreshLayout.isRefreshing = false
                if (itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.emptyState
                } else {
                    binding.emptyLayout.visibility = View.GONE
                }
            }
            setRefreshErrorCallback {
                if (itemCount == 0) binding.emptyLayout.errorType = EmptyLayout.errorState
            }
            // The card goes to BankDetailActivity under "bean", and the host activity is finished
            // right after launch, so this screen does not stay on the back stack.
            onItemClick = { card ->
                val intent = Intent(requireActivity(), BankDetailActivity::class.java).apply {
                    putExtra("bean", card)
                    arguments?.let {
                        // If there are arguments but no "index" key, Bundle.getInt forwards 0.
                        putExtra("index", it.getInt("index"))
                    }
                }
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

      override fun createViewModel(): UnbindCardViewModel {
        return ViewModelProvider(requireActivity())[UnbindCardViewModel::class.java]
    }

    override fun getViewId2() = R.layout.fragment_loadmorepage

    private var collectJob: Job? = null

    override fun onResume() {
        super.onResume()
        startCollecting()
    }

    private fun startCollecting() {
        // Cancelling first keeps a single collector alive; otherwise each resume would add another
        // collector submitting data to the same adapter.
        collectJob?.cancel()
        collectJob = lifecycleScope.launch {
            viewModel.pagingFlow(20) { page ->
                if (page != 1) {
                    //只请求第一页，之后的页返回空列表
                    return@pagingFlow PagingJsonResult(ArrayList<UserCards.Card>(), 200, "")
                }
                // Missing arguments count as 0, which selects user_card_list.
                val index = arguments?.getInt("index") ?: 0
                val response = viewModel.run {
                    if (index != 0) {
                        server.hf_user_card_list()
                    } else {
                        server.user_card_list()
                    }
                }
                val bean = response.body()?.data
                // A null response body makes the list, code and message all null.
                PagingJsonResult(bean?.card_list,response.body()?.code,response.body()?.message)
            }
                .collect {
                    adapter.submitData(it)
                }
        }

    }

    override fun initData() {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            // Tapping the empty layout and pulling to refresh both reload through
            // adapter.refresh(), which drives the same page loader again.
            emptyLayout.setOnClickListener {
                adapter.refresh()
            }
            refreshLayout.setOnRefreshListener {
                adapter.refresh()
            }
        }
    }
}
