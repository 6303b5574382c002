/*
 * Shows notices handed in through the launching intent instead of fetching them, with paging
 * switched off. onInitViews stores the "type" extra in the view model's selectedType, keeps the
 * "articleList" parcelables in noticeList and fills the adapter. onInitObservers fills the adapter
 * again when that list is non-empty, or marks the empty layout when nothing is shown.
 * Pull-to-refresh reloads the same held list, and a click on the empty layout calls the view
 * model's withdraw.
 */
package client.comm.baoding.ui

import app.adapter2.NoticeAdapter
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.databinding.NoticeListBinding
import app.decoration.SpaceItemDecoration
import app.viewmodel.WithdrawViewModel2

class NoticeActivity : ReceiverActivity<WithdrawViewModel2, NoticeListBinding>(){

    override fun getLayoutId(): Int = R.layout.activity_notice
    override fun createViewModel(): WithdrawViewModel2 =
        viewModels<WithdrawViewModel2> { ViewModelProvider.AndroidViewModelFactory(application) }.value

    /**
     * Built on first use of adapter, so glideRequestManager is read at that point rather than
     * while the activity is being constructed.
     */
    private val adapterLazy = lazy {
        NoticeAdapter(this, glideRequestManager)
    }

    val adapter: NoticeAdapter
        get() = adapterLazy.value

    /**
     * Null when the intent has no "articleList" extra; it is kept so that a refresh can reload the
     * same items.
     */
    var noticeList : ArrayList<Parcelable>? = null

    override fun onInitViews() {
        // Defaults to 1 when the extra is absent; it is stored as text, so 3 becomes "3".
        val noticeType=intent.getIntExtra("type",1)
        viewModel.selectedType.value = noticeType.toString()
        noticeList=intent.getParcelableArrayListExtra("articleList")
        // This call is made even when the list is null; what then shows depends on how the adapter
        // treats null.
        adapter.replaceItems(noticeList)
        binding.emptyLayout.visibility = View.GONE
        // Every item arrives at once, so the list reports that there are no further pages.
        adapter.hasMore.value = false
    }

    override fun onInitListeners() {
        binding?.let { binding ->
            binding.setActivity(this)
            binding.setNotice(viewModel)
            binding.recyclerView.setAdapter(adapter)
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
            binding.emptyLayout.setOnClickListener { onRetryClick(it) }
            binding.refreshLayout.setOnRefreshListener { onRefresh(binding) }
            // Load-more only turns paging off again; nothing more is requested.
            binding.recyclerView.setOnLoadMore { adapter.hasMore.value = false }
        }
    }

    override fun onInitObservers() {
        viewModel.inProgress.observe(this) {
            // The spinner is cleared only when work ends; a true value leaves it as it is.
            if (!it) binding.refreshLayout.isRefreshing = false
        }

        // A non-empty list is shown with the empty layout hidden; otherwise the empty state is set
        // only if the adapter holds no items.
        if (noticeList!=null && noticeList!!.size>0) {
            adapter.replaceItems(noticeList!!)
            binding.emptyLayout.visibility = View.GONE
            adapter.hasMore.value = false
        }
        else {
            if (adapter.itemCount == 0) {
                binding.emptyLayout.errorType = EmptyLayout.emptyState
            }
        }

    }

    private fun onRetryClick(view: View) {
        viewModel.withdraw()
    }

    /**
     * Refresh reloads the held list instead of requesting new data, then stops the spinner at
     * once.
     */
    private fun onRefresh(binding: NoticeListBinding) {
        adapter.replaceItems(noticeList)
        // The parameter shadows the property, so this.binding names the activity's own binding,
        // which is the same object passed in from onInitListeners.
        this.binding.emptyLayout.setVisibility(View.GONE)
        adapter.hasMore.value = false
        binding.refreshLayout.setRefreshing(false)
    }

}
