/*
 * Shows a team member's direct subordinates under a header, taking the team id from the "bean"
 * intent extra into TeamViewModel.selectedTeamId. Initial load, load-more, refresh and retry all
 * call loadUserTeamsPaged. Each teamResult is handled by a single observer, which passes the data
 * object and its sub_list to the adapter, labels the query with the nickname, and clears or shows
 * the empty layout.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapter2.TdHeaderAdapter2
import app.base.ReceiverActivity
import app.databinding.TdlstjBinding
import app.viewmodel.TeamViewModel
import client.comm.baoding.api.bean.TdBean
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

// 他直属
class TdlstjActivity : ReceiverActivity<TeamViewModel, TdlstjBinding>() {

    private val adapter by lazy { TdHeaderAdapter2(this, glideRequestManager) }

    override fun createViewModel(): TeamViewModel {
        return viewModels<TeamViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_td_lstj
    }

    fun openTdJlJlPage() {
        val intent = Intent(this, TdJlJlActivity::class.java) //create the explicit intent
        startActivity(intent)
    }

    public override fun onInitViews() {
        val fconfig: String? = getIntent().getStringExtra("bean")
        viewModel.selectedTeamId.setValue(fconfig)
        // selectedTeamId is set first so that the paged request uses this member's id.
        viewModel.loadUserTeamsPaged()
    }

    override fun onInitListeners() {
        val activity = this
        binding.setActivity(activity)

        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setOnLoadMore({
            // Calls the load on every load-more event without checking hasMore or a loading flag.
            activity.viewModel.loadUserTeamsPaged()
        })
        binding.refreshLayout.setOnRefreshListener({
            refreshData(activity)
        })
        binding.emptyLayout.setOnClickListener({ view ->
            onRetryClick(activity, view)
        })

        activity.viewModel.teamResult.observe(activity, { result ->
            if (result != null) {
                if (result.isSuccess()) {
                    // A null data or sub_list is read as an empty page.
                    val list = (result.getData()?.sub_list as MutableList<Any>?) ?: mutableListOf()
                    // The header gets both the list and the whole data object, and only when data
                    // is non-null.
                    result.getData()?.let { activity.adapter.setHeaderData(list, it) }
                    binding.setQuery(result.getData()?.nickname.toString() + "的代理")

                    // Fewer than 10 items, e.g. 4, marks the last page and turns off the adapter's
                    // hasMore.
                    if (list == null || list.size < 10) {
                        activity.adapter.hasMore.setValue(false)
                    }
                    binding.emptyLayout.setVisibility(View.GONE)
                } else {
                    // On failure the error state is set whatever the adapter already shows.
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
                // The spinner is stopped on every non-null result, success or failure, because
                // this screen has no loading observer.
                binding.refreshLayout.setRefreshing(false)
            }
        })
    }

    private fun refreshData(activity: TdlstjActivity) {
        // teamPage is reset to 0 before reloading, so the request starts again from the first
        // page.
        activity.viewModel.teamPage.setValue(0)
        activity.viewModel.loadUserTeamsPaged()
    }

    private fun onRetryClick(activity: TdlstjActivity, view: View) {
        activity.viewModel.loadUserTeamsPaged()
    }
}
