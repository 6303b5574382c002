/*
 * Shows one team member's subordinates as a paged list, taking the team id from the "bean" intent
 * extra and putting it in the shared TeamViewModel. Loading is started by onInitViews,
 * pull-to-refresh, scroll load-more and the empty-layout retry, and each one calls loadUserTeams.
 * All results come back through the tradeResult observer, which fills the adapter, sets the title
 * and tracks the adapter's hasMore flag. The tradeLoading observer stops the refresh spinner once
 * a load ends, and tradePage decides whether a result replaces or extends the list.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapter2.TdSubAdapter
import app.base.ReceiverActivity
import app.databinding.TdSubActivityBinding
import app.viewmodel.TeamViewModel
import client.comm.baoding.api.bean.TdBean
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

// 他下级
class TdSubActivity : ReceiverActivity<TeamViewModel, TdSubActivityBinding>() {

    /**
     * Built lazily on first use, and it also holds the hasMore flag that gates load-more.
     */
    private val adapter by lazy { TdSubAdapter(this, glideRequestManager) }

    override fun createViewModel(): TeamViewModel {
        return viewModels<TeamViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_td_sub
    }

    fun openTdJlJlPage() {
        val intent = Intent(this, TdJlJlActivity::class.java) //create the explicit intent
        startActivity(intent)
    }

    /**
     * selectedTeamId must be set before loadUserTeams runs so the request targets this member;
     * hasMore and tradePage are reset so the first result starts a fresh list.
     */
    public override fun onInitViews() {
        val fconfig: String? = getIntent().getStringExtra("bean")
        viewModel.selectedTeamId.setValue(fconfig)

        adapter.hasMore.setValue(true)
        viewModel.tradePage.setValue(0)
        viewModel.loadUserTeams()
    }

    override fun onInitListeners() {
        val activity = this
        binding.setActivity(activity)

        binding.recyclerView.setAdapter(adapter)
        binding.refreshLayout.setOnRefreshListener({
            refreshData(activity)
        })
        binding.recyclerView.setOnLoadMore({
            // More is requested only while hasMore is true and no load is in flight, so fast
            // scrolling doesn't send duplicate requests; both values are read with !!, so they
            // must already be set.
            if (activity.adapter.hasMore.getValue()!!) {
                if (!activity.viewModel.tradeLoading.getValue()!!) {
                    activity.viewModel.loadUserTeams()
                }
            }
        })
        activity.viewModel.tradeLoading.observe(activity, { loading ->
            if (!loading) {
                binding.refreshLayout.setRefreshing(false)
            }
        })
        binding.emptyLayout.setOnClickListener({ view ->
            onRetryClick(activity, view)
        })

        activity.viewModel.tradeResult.observe(activity, { result ->
            if (result != null) {
                if (result.isSuccess()) {
                    // A null data or sub_list is read as an empty page.
                    val list = (result.getData()?.sub_list as MutableList<TdBean.Sub?>?) ?: mutableListOf()
                    // A result counts as the first page only when tradePage reads 1 when it
                    // arrives, and only then is the list replaced and the title set; any other
                    // value, including null or 0, appends.
                    if ((activity.viewModel.tradePage.getValue() != null) && ((activity.viewModel.tradePage.getValue()!!).toInt() == 1)) {
                        activity.adapter.replaceItems(list)

                        binding.setTitle(result.getData()?.nickname.toString() + "的代理")
                    } else {
                        activity.adapter.appendItems(list)
                    }
                    if (!list.isNullOrEmpty()) {
                        val size = list.size
                        // A page of fewer than 10 items, e.g. 7, is taken as the last one and
                        // stops load-more; a full page of 10 leaves hasMore as it was.
                        if (size < 10) {
                            activity.adapter.hasMore.setValue(false)
                        }
                        binding.emptyLayout.setVisibility(View.GONE)
                    } else {
                        // An empty page shows the empty state only when nothing was loaded before;
                        // either way, no further pages are requested.
                        val count = activity.adapter.getItemCount()
                        if (count == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        activity.adapter.hasMore.setValue(false)
                    }
                } else {
                    // A failed load shows the error state only on an empty list, so rows from
                    // earlier pages stay visible after a failed load-more.
                    val count = activity.adapter.getItemCount()
                    if (count == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                    }
                }
            }
        })
    }

    /**
     * Uses the same reset as onInitViews, so the next result replaces the list instead of
     * appending to it.
     */
    private fun refreshData(activity: TdSubActivity) {
        activity.adapter.hasMore.setValue(true)
        activity.viewModel.tradePage.setValue(0)
        activity.viewModel.loadUserTeams()
    }

    /**
     * Leaves tradePage and hasMore as they are, so the retry asks for whatever page the view model
     * currently holds.
     */
    private fun onRetryClick(activity: TdSubActivity, view: View) {
        activity.viewModel.loadUserTeams()
    }
}
