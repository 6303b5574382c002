/*
 * Shows a paged list of goods that an order item can be exchanged for, and on confirmation asks
 * the view model to exchange the item. Refresh, load-more and the empty layout all trigger
 * loadTrade. The tradeResult observer decides whether each page replaces or extends the adapter,
 * and when paging stops. The goods passed in the intent supply the order id, and a successful
 * goodsResult posts an event and closes the screen.
 */
package client.comm.baoding.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ReceiverActivity
import app.cate.adapter.ExchangeGoodsAdapter
import app.databinding.ZhihuanListActivityBinding
import app.decoration.SpaceItemDecoration
import app.dialog3.MsgTitleDialog
import app.util.ToastUtil
import app.viewmodel.OrderViewModel2
import client.comm.baoding.api.bean.GoodsOrder
import client.comm.baoding.api.bean.TradeIndex
import client.comm.commlib.widget.EmptyLayout
import com.blankj.utilcode.util.LogUtils
import com.weltario.xipinpuzi.R
import org.greenrobot.eventbus.EventBus

class ZhihuanListActivity : ReceiverActivity<OrderViewModel2, ZhihuanListActivityBinding>() {
    /**
     * Built lazily on first access. A tap on a row opens a confirmation dialog whose action pairs
     * the current order with the tapped goods_id.
     */
    val adapter by lazy {
        ExchangeGoodsAdapter(
            this,
            glideRequestManager
        ).also { it.setOnClickListener { data:TradeIndex.Goods->
            val dialog = MsgTitleDialog(this)
            dialog.setTitle("是否确认置换？")
            dialog.setCancelAction {
                LogUtils.d("订单商品goods_id=${goods?.order_id}===要置换的goods_id=${data.goods_id}")
                // The order id is read from goods when the dialog action runs, so it reflects
                // whatever onInitListeners stored from the intent.
                viewModel.displaceGoods(goods?.order_id.toString(),data.goods_id)
            }
            dialog.setMessage("确认")
            dialog.setCancelText("取消")

            dialog.show()

        } }
    }

    /**
     * Set from the intent extra and stays null if the extra is absent.
     */
    var goods:GoodsOrder.Goods?=null
    override fun getLayoutId(): Int = R.layout.activity_zhihuan

    override fun createViewModel(): OrderViewModel2 {
        // The viewModels delegate scopes the model to this activity, so it survives configuration
        // changes.
        val model: OrderViewModel2 by viewModels { ViewModelProvider.AndroidViewModelFactory(application) }
        return model
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns to the foreground, on top of the existing paging
        // state.
        viewModel.loadTrade()
    }

    override fun onInitListeners() {
        goods= intent.getParcelableExtra("goods_bean")
        binding?.apply {
            bindActivity(this@ZhihuanListActivity)
            listView.layoutManager = LinearLayoutManager(this@ZhihuanListActivity)
            listView.adapter = adapter
            listView.addItemDecoration(SpaceItemDecoration(10))
            emptyLayout.setOnClickListener { viewModel.loadTrade() }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Resetting tradeIndex to 0 before loading lets the observer see the first page and
            // replace the list instead of appending.
            adapter.hasMore.value = true
            viewModel.tradeIndex.value=0
            viewModel.loadTrade()
        }
        binding.listView.setOnLoadMore {
            // Load-more is ignored while a request is in flight or after a short or empty page has
            // cleared hasMore.
            if (adapter.hasMore.value!! && !viewModel.loading.value!!) {
                viewModel.loadTrade()
            }
        }

        viewModel.loading.observe(this) { loading->
            if (!loading!!)
                // Only a finished load stops the pull-to-refresh spinner.
                binding.refreshLayout.isRefreshing = false
        }
        binding.emptyLayout.setOnClickListener {
            // Resets paging state the same way the refresh listener does before reloading.
            adapter.hasMore.value = true
            viewModel.tradeIndex.value=0
            viewModel.loadTrade()
        }
    }

    override fun onInitObservers() {
        viewModel.tradeResult.observe(this, Observer { result->
            if (result != null) {
                if (result.isSuccess) {
                    val data = result.data as TradeIndex?
                    val goods_list=data?.goods_list
                    // the first page replaces the list, later pages are appended
                    if (viewModel.tradeIndex.value == 1){
                        adapter.replaceItems(goods_list)
                    }else{
                        adapter.appendItems(goods_list)
                    }
                    if (goods_list!=null && goods_list.size>0){
                        // A page shorter than 10 ends paging. For example, 7 items are still
                        // shown, but further load-more calls are skipped.
                        if (goods_list.size<10){
                            adapter.hasMore.value=false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    }else{
                        // An empty page shows the empty state only if nothing was loaded before,
                        // so earlier pages stay visible.
                        if (adapter.itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        adapter.hasMore.value=false
                    }
                } else {
                    // A failed load replaces the list with the error state only when the list is
                    // empty.
                    if (adapter.itemCount == 0) {
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                    }
                }
            }
        })
        viewModel.goodsResult.observe(this) { result->
            if (result != null && result.isSuccess) {
                ToastUtil.show("置换成功")
                EventBus.getDefault().post("zhihuan_success")
                finish()
            }
        }
    }
}
