/*
 * Shows the trade detail for one goods item and lets the user buy it now. The goods_id extra is
 * read into goodsId, and loadDetail sends it to TradeViewModel. The goodsDetailResult observer
 * binds the returned detail, stores it, and fills the lazily built order adapter from order_list.
 * Pull-to-refresh, a tap on the empty layout and every successful orderResult all reload through
 * loadDetail. The activity is bound into the layout through setActivity, which exposes its public
 * open, action and getter methods there.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.adapter2.GuadOrderAdapter
import app.base.ReceiverActivity
import app.databinding.DealDetailBinding
import app.dialog3.InputNumDialog
import app.util.ToastUtil
import app.viewmodel.TradeViewModel
import client.comm.baoding.api.bean.GoodsDetailTrade
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

/**
 * 挂单详情页
 */
class DealDetailActivity : ReceiverActivity<TradeViewModel, DealDetailBinding>() {

    // 列表适配器
    private val orderAdapter = lazy {
        // The lazy delegate builds the adapter on the first getOrderAdapter call, so every later
        // reload reuses the same instance.
        GuadOrderAdapter(this).apply {
            setItemClickListener {
                // Item taps open a quantity dialog whose submit action only dismisses it.
                val inputNumDialog = InputNumDialog(this@DealDetailActivity, 3)
                inputNumDialog.submitAction = {
                    inputNumDialog.dismiss()
                }
                inputNumDialog.show()
            }
        }
    }

    // 商品详情数据
    private var goodsDetail: GoodsDetailTrade? = null

    // 商品ID
    private var goodsId: String = ""

    /**
     * 加载商品详情
     */
    fun loadDetail() {
        viewModel.loadGoodsDetail(goodsId)
    }

    fun getOrderAdapter() = orderAdapter.value

    fun getGoodsDetail() = goodsDetail

    fun setGoodsDetail(detail: GoodsDetailTrade?) {
        goodsDetail = detail
    }

    /**
     * 打开商品详情
     */
    fun openGoodsDetail(goodsId: String) {
        val i = Intent(this, GoodsDetailActivity::class.java)
        i.putExtra("goodsId", goodsId)
        startActivity(i)
    }

    /**
     * 操作：类型 1 为即时买入
     */
    fun onOrderAction(type: Int) {
        if (type == 1) {
            val detail = getGoodsDetail() ?: return
            val inputNumDialog = InputNumDialog(this, 1)
            // The value entered in the dialog goes to buyNow with the stored detail, and the
            // outcome comes back through orderResult.
            inputNumDialog.submitAction = {
                viewModel.buyNow(detail, it)
                inputNumDialog.dismiss()
            }
            inputNumDialog.show()
        }
    }

    /**
     * 打开：记录页
     */
    fun openOrderRecords() {
        val i = Intent(this, ZcJl2Activity::class.java)
        startActivity(i)
    }

    /**
     * 打开：我的挂单
     */
    fun openMyGuaDan() {
        val i = Intent(this, MyGuaDan2Activity::class.java)
        startActivity(i)
    }

    /**
     * 提示：暂未开放
     */
    fun showNotOpen() {
        ToastUtil.show("暂未开放")
    }

    override fun createViewModel(): TradeViewModel {
        return ViewModelLazy(
            TradeViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_deal_detail
    }

    override fun onInitViews() {
        loadDetail()
    }

    override fun onInitListeners() {
        binding.run {
            setHandler(viewModel)
            setActivity(this@DealDetailActivity)
            // A pull-to-refresh and a tap on the empty layout both retry through the same
            // loadDetail path as the first load.
            refreshLayout.setOnRefreshListener { loadDetail() }
            emptyLayout.setOnClickListener { loadDetail() }
        }
        // The !! throws a NullPointerException if the activity was started without a goods_id
        // extra.
        goodsId = intent?.getStringExtra("goods_id")!!
    }

    /**
     * LiveData data 绑定观察者
     */
    override fun onInitObservers() {

        // 商品详情
        viewModel.goodsDetailResult.observe(this) {
            it ?: return@observe

            binding.run {
                // A success flag with null data is treated the same as a failure and shows the
                // error state.
                if (it.isSuccess && it.data != null) {
                    emptyLayout.visibility = View.GONE
                    setDetail(it.data!!)
                    setGoodsDetail(it.data!!)
                    // isNullOrEmpty hides the list for both a null and an empty order_list.
                    if (getGoodsDetail()?.order_list.isNullOrEmpty()) {
                        contentLayout.visibility = View.GONE
                    } else {
                        contentLayout.visibility = View.VISIBLE
                        // 列表数据
                        getGoodsDetail()?.order_list?.let { list ->
                            listView.adapter = getOrderAdapter()
                            // replaceItems swaps in the new list, so a reload does not append
                            // duplicate rows.
                            getOrderAdapter().replaceItems(list)
                        }
                    }
                    // A non-null message is shown even when the load succeeds.
                    it.message?.let { message ->
                        ToastUtil.show(message)
                    }
                } else {
                    // On failure only the empty layout's error state is set; contentLayout keeps
                    // its previous visibility.
                    emptyLayout.errorType = EmptyLayout.errorState
                }
                // The refresh spinner is stopped on both branches, so a failed load does not leave
                // it spinning.
                refreshLayout.isRefreshing = false
            }
        }

        viewModel.orderResult.observe(this) {
            it ?: return@observe
            // A successful order reloads the detail so the list reflects it; failed orders are not
            // reported here.
            if (it.isSuccess) {
                ToastUtil.show(it.message)
                loadDetail()
            }
        }
    }
}
