/*
 * Shows the order lists in a tabbed pager and drives order actions through OrderViewModel.
 * onInitListeners attaches the pager and can jump to a tab chosen by the launching intent, while
 * onInitObservers reacts to the view model's result LiveData. A successful pay request stores
 * tradeNo and opens WebPayActivity. A SuccessEvent posted on EventBus later asks the view model to
 * check that stored trade. Successful cancel, revoke, receipt and payment checks reset the list
 * counters and reload the affected lists.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.PayUrlBean
import client.comm.baoding.api.bean.SuccessEvent
import com.blankj.utilcode.util.LogUtils
import com.weltario.xipinpuzi.R
import app.databinding.GoodsOrderBinding3
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tabs.TabsPagerAdapter
import app.util.ToastUtil
import app.viewmodel.OrderViewModel

class GoodsOrderActivity : ReceiverActivity<OrderViewModel, GoodsOrderBinding3>() {

    override fun createViewModel(): OrderViewModel {
        // viewModels is lazy, so reading .value here creates or retrieves the activity-scoped
        // instance through the application-backed factory.
        return viewModels<OrderViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    /**
     * Built lazily, so the adapter is only created from supportFragmentManager when
     * onInitListeners first assigns it.
     */
    val pagerAdapter: TabsPagerAdapter by lazy {
        TabsPagerAdapter(supportFragmentManager)
    }

    /**
     * Holds the trade number from the last successful pay request and stays empty until one
     * succeeds, so a SuccessEvent arriving earlier checks an empty trade number.
     */
    var tradeNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets both @Subscribe methods receive events for as long as the activity
        // lives, until onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Back from the payment page: check the pending trade
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: SuccessEvent?) {
        viewModel.checkOrderPay(tradeNo)
    }

    override fun getLayoutId() = R.layout.activity_meorder

    override fun onInitListeners() {
        binding.activity = this
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Open the tab given by the "index" extra once the pager is ready
        when (intent.getIntExtra("index", 0)) {
            // The 10 ms post runs the selection after the adapter and tab layout are attached. An
            // extra of 3 selects page 3, while 0 or any value outside 1 to 4 leaves page 0
            // showing.
            1 -> binding.viewPager.postDelayed({ selectFirstTab(this) }, 10)
            2 -> binding.viewPager.postDelayed({ selectSecondTab(this) }, 10)
            3 -> binding.viewPager.postDelayed({ selectThirdTab(this) }, 10)
            4 -> binding.viewPager.postDelayed({ selectFourthTab(this) }, 10)
        }
    }

    override fun onInitObservers() {
        viewModel.payResult.observe(this) { result ->
            result?.let {
                if (it.isSuccess) {
                    // tradeNo is saved before the web page opens, so paySuccess can check this
                    // trade once the user comes back.
                    tradeNo = (it.data as PayUrlBean).trade_no
                    val intent = Intent(this, WebPayActivity::class.java)
                    intent.putExtra("adInfo", (it.data as PayUrlBean).pay_url)
                    intent.putExtra("title", "杉德支付")
                    startActivity(intent)
                }
            }
        }

        viewModel.deleteResult.observe(this) { result ->
            result?.let {
                if (it.isSuccess) {
                    ToastUtil.show("取消成功")
                    // Each counter is set to 0 before its submit call, so the request that follows
                    // reads the reset value and reloads that list.
                    viewModel.recharge1Count.value = 0
                    viewModel.submitSellOrder()
                    viewModel.buy1Count.value = 0
                    viewModel.submitBuy1()
                    viewModel.buy0Count.value = 0
                    viewModel.submitBuy0()
                }
            }
        }

        viewModel.revokePickupResult.observe(this) { result ->
            result?.let {
                if (it.isSuccess) {
                    ToastUtil.show("撤销成功")
                    viewModel.recharge1Count.value = 0
                    viewModel.submitSellOrder()
                    viewModel.buy1Count.value = 0
                    viewModel.submitBuy1()
                    viewModel.buy0Count.value = 0
                    viewModel.submitBuy0()
                }
            }
        }

        viewModel.confirmResult.observe(this) { result ->
            result?.let {
                if (it.isSuccess) {
                    ToastUtil.show("收货成功")
                    viewModel.recharge1Count.value = 0
                    viewModel.submitSellOrder()
                    viewModel.buy1Count.value = 0
                    viewModel.submitBuy1()
                    // Unlike the other handlers, a successful receipt reloads the buy2 list rather
                    // than the buy0 list.
                    viewModel.buy2Count.value = 0
                    viewModel.submitBuy2()
                }
            }
        }

        viewModel.checkPayResult.observe(this) { result ->
            result?.let {
                if (it.isSuccess) {
                    ToastUtil.show("支付成功")
                    viewModel.recharge1Count.value = 0
                    viewModel.submitSellOrder()
                    viewModel.buy1Count.value = 0
                    viewModel.submitBuy1()
                    viewModel.buy0Count.value = 0
                    viewModel.submitBuy0()
                }
            }
        }
    }

    private fun selectFirstTab(activity: GoodsOrderActivity) {
        // Passing false switches pages without the smooth-scroll animation.
        activity.binding.viewPager.setCurrentItem(1, false)
    }

    private fun selectSecondTab(activity: GoodsOrderActivity) {
        activity.binding.viewPager.setCurrentItem(2, false)
    }

    private fun selectThirdTab(activity: GoodsOrderActivity) {
        activity.binding.viewPager.setCurrentItem(3, false)
    }

    private fun selectFourthTab(activity: GoodsOrderActivity) {
        activity.binding.viewPager.setCurrentItem(4, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun zhihuanRefresh(event: String) {
        if ("zhihuan_success" == event) {
            LogUtils.d("zhihuan_success==")
            viewModel.buy0Count.value = 0
            viewModel.submitBuy0()
            viewModel.buy1Count.value = 0
            viewModel.submitBuy1()
        }
    }
}
