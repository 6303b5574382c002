/*
 * Shows coin records as a pull-to-refresh list that loads more rows as the user scrolls, backed by
 * an activity-scoped CoinViewModel. initView zeros receiveCount and requests the first batch.
 * initData connects the refresh, load-more and retry triggers, all of which call receiveCoin, and
 * observes the loading and result LiveData. Each result either replaces or appends adapter items
 * depending on receiveCount, and a batch under 10 rows ends paging through adapter.hasMore.
 */
package app.ui.list

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.adapter2.CoinListAdapter
import app.databinding.BaseRefreshListBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.CoinViewModel
import client.comm.baoding.api.bean.HmjlRet
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class CoinListFragment : BaseBindingFragment<BaseRefreshListBinding, CoinViewModel>() {

    /**
     * Created on first access, so it needs the fragment attached; requireContext throws otherwise.
     */
    private val adapter by lazy {
        CoinListAdapter(requireContext(), glide)
    }

    override fun getViewId2(): Int = R.layout.fragment_loadmorepage


    override fun createViewModel(): CoinViewModel {
        // Scoped to the activity, so other fragments of the same activity share this view model
        // and its counters.
        return ViewModelProvider(requireActivity()).get(CoinViewModel::class.java)
    }


    override fun initView() {
        // The counter is zeroed before the request; the result observer replaces items only when
        // it reads 1.
        viewModel.receiveCount.value = 0
        viewModel.receiveCoin()
    }

    override fun initData() {

        binding.emptyLayout.setOnClickListener {
            onRetryClick(this@CoinListFragment, it)
        }

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnLoadMore {
            // Skips the request when paging has ended or a load is running; both LiveData values
            // must be non-null here or !! throws.
            if (adapter.hasMore.value!! && !viewModel.receiveLoading.value!!) {
                viewModel.receiveCoin()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefreshPage(this@CoinListFragment)
        }

        viewModel.receiveLoading.observe(this, Observer {
            // Only the end of a load stops the spinner; a true value leaves it running.
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        })

        // Null results are ignored; a failed result shows the error state only when the list is
        // empty, so loaded rows stay on screen.
        viewModel.receiveResult.observe(this, Observer {
            it?.let { result ->
                if (result.isSuccess) {
                    val record = (result.data as HmjlRet?)?.coin_list

                    // A count of 1 starts the list over; any other value appends to what is
                    // already shown.
                    if(viewModel.receiveCount.value == 1){
                        adapter.replaceItems(record)
                    }else{
                        adapter.appendItems(record)
                    }


                    if (record != null && record.size > 0) {
                        // Fewer than 10 rows marks the last page: 7 rows set hasMore false, while
                        // exactly 10 keep it true so the next scroll loads again.
                        if (record.size < 10) {
                            adapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    } else {
                        //empty
                        if(adapter.itemCount == 0){
                            // Shown only when nothing is listed; an empty later page keeps earlier
                            // rows visible but still ends paging below.
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value = false
                    }
                } else if (adapter.itemCount == 0) {
                    //load失败
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                }

            }
        })

    }

    companion object {
        /**
         * Retry and refresh do the same reset: reopen paging, zero the counter and request again.
         */
        fun onRetryClick(fragment: CoinListFragment, v: View) {
            fragment.adapter.hasMore.value = true
            fragment.viewModel.receiveCount.value = 0
            fragment.viewModel.receiveCoin()
        }

        fun onRefreshPage(fragment: CoinListFragment) {
            fragment.adapter.hasMore.value = true
            fragment.viewModel.receiveCount.value = 0
            fragment.viewModel.receiveCoin()
        }
    }
}
