/*
 * Lists goods for a search keyword in a two-column staggered grid, with paging driven by the goods
 * view model. The keyword comes from the "word" intent extra. Load-more asks for the next page,
 * while pull-to-refresh and the retry tap reset pageIndex to 0 first. A failed result switches the
 * empty layout to its error state.
 */
package client.comm.baoding.ui

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter2.SearchStoreAdapter
import app.base.ReceiverActivity
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.databinding.LookMoreActivityBinding
import app.decoration.SpaceItemDecoration
import app.update.DisplayUtils
import app.viewmodel.GoodsViewModel

class LookMoreActivity : ReceiverActivity<GoodsViewModel, LookMoreActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_lookmore

    override fun createViewModel(): GoodsViewModel = viewModels<GoodsViewModel>().value

    /**
     * The adapter is given the base class's glideRequestManager for loading images.
     */
    private val adapter: SearchStoreAdapter by lazy { SearchStoreAdapter(this@LookMoreActivity, glideRequestManager) }

    override fun onInitListeners() {
        binding.run {
            loadMoreRecycler.adapter = adapter
            loadMoreRecycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Spacing is 10dp converted to pixels, so it stays the same size across screen
            // densities.
            loadMoreRecycler.addItemDecoration(SpaceItemDecoration(DisplayUtils.dpToPx(resources, 10.toFloat()).toInt()))
            emptyLayout.setOnClickListener {
                onRetryClick(it)
            }
            // loadPage reads the view model's current pageIndex, so load-more continues from that
            // page.
            loadMoreRecycler.setOnLoadMore {
                viewModel.loadPage()
            }
            refreshLayout.setOnRefreshListener { onRefresh() }
            // If the extra is missing, the keyword stays as it is.
            intent.getStringExtra("word")?.also { viewModel.keyword.setValue(it) }
            // Sets this activity as the binding's activity variable.
            setActivity(this@LookMoreActivity)
            // The empty layout stays hidden until a failed result sets its error state.
            emptyLayout.visibility = View.GONE
        }
    }

    override fun onInitObservers() {
        viewModel.result.observe(this) { showErrorState(it) }
    }

    /**
     * 显示错误状态的方法
     * @param result JsonResult<*> 类型的参数，表示操作结果
     */
    private fun showErrorState(result: JsonResult<*>?) {
        // A null or successful result leaves the empty layout unchanged; this method never hides
        // it again.
        if (result != null && !result.isSuccess()) {
            binding.emptyLayout.errorType = EmptyLayout.errorState
        }
    }

    /**
     * 刷新按钮点击事件处理方法
     * @param v View 类型的参数，表示点击的视图
     */
    private fun onRetryClick(v: View) {
        // Retry and refresh do the same two steps: page 0, then load.
        viewModel.pageIndex.setValue(0)
        viewModel.loadPage()
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        // Resetting to 0 before loading makes the refresh start over from the first page.
        viewModel.pageIndex.setValue(0)
        viewModel.loadPage()
    }

}
