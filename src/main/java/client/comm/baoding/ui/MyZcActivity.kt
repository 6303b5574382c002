/*
 * Shows the user's assets from AssetsViewModel in a RecyclerView that supports pull-to-refresh and
 * load-more. It binds a total into the layout and switches an empty layout to its empty or error
 * state. Each item offers three actions: open the goods detail, confirm a dialog that leads to the
 * address screen, or enter a number to refund through the view model. A successful refund, a
 * GoodsUpdateEvent, pull-to-refresh, retry and scrolling to the end all reload the list through
 * loadTradeList. EventBus registration spans onCreate to onDestroy.
 */
package client.comm.baoding.ui

import app.cate.adapter.AssetsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.AssetsRecode2
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.databinding.MyZcBinding
import app.decoration.SpaceItemDecoration
import app.dialog3.InputNumDialog
import app.dialog3.MsgTitleDialog
import event.GoodsUpdateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ToastUtil
import app.viewmodel.AssetsViewModel

class MyZcActivity : ReceiverActivity<AssetsViewModel, MyZcBinding>() {
    val listAdapter: AssetsAdapter by lazy {
        AssetsAdapter(this, glideRequestManager)
            .apply {
                setOnFirstClickListener {
                    startActivity(
                        Intent(
                            this@MyZcActivity,
                            GoodsDetailTradeActivity::class.java
                        ).apply {
                            // The id is sent as a String here, unlike the goods_id extra passed to
                            // the address screen below.
                            putExtra("goodsId", it.goods_id.toString())
                        }
                    )
                }
                setOnSecondClickListener {
                    MsgTitleDialog(this@MyZcActivity).apply {
                        setMessage("确定")
                        setCancelText("取消")
                        setTitle("一旦选择提货，特价券扣除，视为放弃寄售！")
                        // Opens the address screen with the item's goods_id and type 2 when the
                        // dialog's cancel action fires.
                        setCancelAction {
                            startActivity(
                                Intent(
                                    this@MyZcActivity,
                                    TradeAddressActivity::class.java
                                ).apply {
                                    putExtra("goods_id", it.goods_id)
                                    putExtra("type", 2)
                                }
                            )
                        }
                    }.show()
                }
                setOnThirdClickListener {
                    // On submit, the entered num and the clicked item go to refundGoods, and the
                    // dialog closes. The outcome arrives through refundListResult.
                    val dialog = InputNumDialog(
                        this@MyZcActivity, 5
                    )
                    dialog.submitAction = { num ->
                        viewModel.refundGoods(it, num)
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }
    }

    override fun createViewModel(): AssetsViewModel {
        return ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application),
            defaultViewModelCreationExtras,
        )[AssetsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 反注册
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_zc
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(data: GoodsUpdateEvent?) {
        viewModel.loadTradeList()
    }

    override fun onInitViews() {
        super.onInitViews()
        viewModel.tradeListResult.observe(this) { result ->
            if (result != null) {
                if (result.isSuccess) {
                    val data = result.data as AssetsRecode2?
                    binding.total = data?.total
                    val goods = data?.my_goods_info as MutableList<AssetsRecode2.MyGoodsInfo>?
                    listAdapter.replaceItems(goods)
                    if (goods != null && goods.isNotEmpty()) {
                        // A page with fewer than 10 items means there is nothing more to load. For
                        // example, 7 items sets hasMore to false, while 10 leaves it unchanged.
                        if (goods.size < 10) {
                            listAdapter.hasMore.value = false
                        }
                        binding.emptyLayout.visibility = View.GONE
                    }
                    else {
                        // The empty state appears only when the adapter holds nothing after the
                        // replace.
                        if (listAdapter.itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                        listAdapter.hasMore.value = false
                    }
                } else if (listAdapter.itemCount == 0) {
                    binding.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }
        // Only successful refunds are handled: the server message is shown and the list is
        // reloaded so it reflects the refund.
        viewModel.refundListResult.observe(this){
            if (it != null) {
                if (it.isSuccess) {
                    ToastUtil.show(it.message)
                    viewModel.loadTradeList()
                }
            }
        }
    }

    var goodsId: String? = null
    override fun onInitListeners() {
        binding.activity = this
        binding.viewModel = viewModel
        goodsId = intent.getStringExtra("goodsId")
        binding.emptyLayout.setOnClickListener { onRetryClick(it) }
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.setOnLoadMore {
            // Load-more fires only while more pages are expected and no load is running. Both
            // LiveData values are force-unwrapped, so they must already hold values when scrolling
            // reaches the end.
            if (listAdapter.hasMore.value!! && !viewModel.loading.value!!) {
                viewModel.loadTradeList()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // Stops the refresh spinner once loading turns false, whatever started that load.
        viewModel.loading.observe(this) {
            if (!it) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        // Initial load. It runs after the observers above and in onInitViews are registered.
        viewModel.loadTradeList()
    }

    fun openZcJl2() {
        startActivity(Intent(this, ZcJl2Activity::class.java))
    }

    private fun onRetryClick(view: View) {
        viewModel.loadTradeList()
    }

    private fun onRefresh() {
        // Re-enables paging before reloading, because an earlier short or empty page will have set
        // hasMore to false.
        listAdapter.hasMore.value = true
        viewModel.loadTradeList()
    }
}
