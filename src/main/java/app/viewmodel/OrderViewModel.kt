package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.ext.request
import client.comm.commlib.network.data.JsonResult

/**
 * Holds one result LiveData per order request. Each list request has its own busy flag and page
 * count, and the single-order actions share one loading flag.
 */
class OrderViewModel(app: Application) : BaseViewModel(app) {

    val loading = MutableLiveData<Boolean>(false)
    val sellRunning = MutableLiveData<Boolean>(false)
    val cancelRunning = MutableLiveData<Boolean>(false)
    val buy1Running = MutableLiveData<Boolean>(false)
    val buy2Running = MutableLiveData<Boolean>(false)
    val buy3Running = MutableLiveData<Boolean>(false)
    val pendingFlag = MutableLiveData<Boolean>(false)
    val rechargeZeroRunning = MutableLiveData<Boolean>(false)

    /**
     * Each count starts at 0, is bumped in the matching onStart and is passed to its list request
     * as the page argument.
     */
    val recharge1Count = MutableLiveData<Int>(0)
    val buy0Count = MutableLiveData<Int>(0)
    val buy1Count = MutableLiveData<Int>(0)
    val buy2Count = MutableLiveData<Int>(0)
    val buy3Count = MutableLiveData<Int>(0)
    val pendingCount = MutableLiveData<Int>(0)
    val recharge0Count = MutableLiveData<Int>(0)

    val sellResult = MutableLiveData<JsonResult>()
    val buy0Result = MutableLiveData<JsonResult>()
    val buy1Result = MutableLiveData<JsonResult>()
    val buy2Result = MutableLiveData<JsonResult>()
    val buy3Result = MutableLiveData<JsonResult>()
    val pendingResult = MutableLiveData<JsonResult>()
    val deleteResult = MutableLiveData<JsonResult>()
    val revokePickupResult = MutableLiveData<JsonResult>()
    val payResult = MutableLiveData<JsonResult>()
    val checkPayResult = MutableLiveData<JsonResult>()
    val tradingPayResult = MutableLiveData<JsonResult>()
    val tradingPayResultRetry = MutableLiveData<JsonResult>()
    val confirmResult = MutableLiveData<JsonResult>()
    val recharge0Result = MutableLiveData<JsonResult>()
    val recharge1Result = MutableLiveData<JsonResult>()

    /**
     * 充值记录 1
     */
    fun submitRecharge1() {
        // Returns early while sellRunning is set, so repeated calls do not start overlapping
        // requests. submitSellOrder checks the same flag.
        if (sellRunning.e()!!) return
        request<JsonResult>(
            block = { getOserve().recharge_record(recharge1Count.e()!!,"1") },
            onStart = { sellRunning.l(true); recharge1Count.l(recharge1Count.e()!! + 1) },
            onSuccess = { recharge1Result.l(it) },
            onFinish = { sellRunning.l(false) }
        )
    }

    /**
     * 充值记录 0
     */
    fun submitRecharge0() {
        if (rechargeZeroRunning.e()!!) return
        request<JsonResult>(
            block = { getOserve().recharge_record(recharge0Count.e()!!,"0") },
            onStart = { rechargeZeroRunning.l(true); recharge0Count.l(recharge0Count.e()!! + 1) },
            onSuccess = { recharge0Result.l(it) },
            onFinish = { rechargeZeroRunning.l(false) }
        )
    }

    /**
     * 买单记录 -1
     */
    fun submitSellOrder() {
        if (sellRunning.e()!!) return
        request<JsonResult>(
            block = { getOserve().buy_order_record(recharge1Count.e()!!,-1) },
            onStart = { sellRunning.l(true); recharge1Count.l(recharge1Count.e()!! + 1) },
            onSuccess = { sellResult.l(it) },
            onFinish = { sellRunning.l(false) }
        )
    }

    /**
     * 买单记录 0
     */
    fun submitBuy0() {
        // The status-0 list uses cancelRunning as its guard, not a buy0-named flag.
        if (cancelRunning.e()!!) return
        request<JsonResult>(
            block = { getOserve().buy_order_record(buy0Count.e()!!,0) },
            onStart = { cancelRunning.l(true); buy0Count.l(buy0Count.e()!! + 1) },
            onSuccess = { buy0Result.l(it) },
            onFinish = { cancelRunning.l(false) }
        )
    }

    /**
     * 买单记录 1
     */
    fun submitBuy1() {
        if (buy1Running.e()!!) return
        request<JsonResult>(
            block = { getOserve().buy_order_record(buy1Count.e()!!,1) },
            onStart = { buy1Running.l(true); buy1Count.l(buy1Count.e()!! + 1) },
            onSuccess = { buy1Result.l(it) },
            onFinish = { buy1Running.l(false) }
        )
    }

    /**
     * 买单记录 2
     */
    fun submitBuy2() {
        if (buy2Running.e()!!) return
        request<JsonResult>(
            block = { getOserve().buy_order_record(buy2Count.e()!!,2) },
            onStart = { buy2Running.l(true); buy2Count.l(buy2Count.e()!! + 1) },
            onSuccess = { buy2Result.l(it) },
            onFinish = { buy2Running.l(false) }
        )
    }

    /**
     * 买单记录 3
     */
    fun submitBuy3() {
        if (buy3Running.e()!!) return
        request<JsonResult>(
            block = { getOserve().buy_order_record(buy3Count.e()!!,3) },
            onStart = { buy3Running.l(true); buy3Count.l(buy3Count.e()!! + 1) },
            onSuccess = { buy3Result.l(it) },
            onFinish = { buy3Running.l(false) }
        )
    }

    /**
     * 订单支付
     */
    fun payOrder(id: String) {
        // loading is set before request is called rather than in onStart. onFinish clears it once
        // the call ends.
        loading.l(true)
        request<JsonResult>(
            block = { getOserve().order_pay(id) },
            onSuccess = { payResult.l(it) },
            onFinish = { loading.l(false) }
        )
    }

    /**
     * 确认订单
     */
    fun confirmOrder(id: String) {
        loading.l(true)
        request<JsonResult>(
            block = { getOserve().confirm_order(id) },
            onSuccess = { confirmResult.l(it) },
            onFinish = { loading.l(false) }
        )
    }

    /**
     * 交易订单支付
     */
    fun payTradingOrder(id: String) {
        loading.l(true)
        request<JsonResult>(
            block = { getOserve().trading_order_pay(id) },
            onSuccess = { tradingPayResult.l(it) },
            onFinish = { loading.l(false) }
        )
    }

    /**
     * 交易订单支付
     */
    fun payTradingOrderRetry(id: String) {
        // Calls the same endpoint as payTradingOrder but posts to tradingPayResultRetry, so an
        // observer can tell a retry from the first attempt.
        loading.l(true)
        request<JsonResult>(
            block = { getOserve().trading_order_pay(id) },
            onSuccess = { tradingPayResultRetry.l(it) },
            onFinish = { loading.l(false) }
        )
    }

    /**
     * 删除交易订单
     */
    fun deleteTradingOrder(id: String) {
        // Posts to the same deleteResult as deleteBuyOrder, so observers of deleteResult cannot
        // tell which kind of order was removed.
        loading.l(true)
        request<JsonResult>(
            block = { getOserve().trading_del_order(id) },
            onSuccess = { deleteResult.l(it) },
            onFinish = { loading.l(false) }
        )
    }

    /**
     * 撤销提货
     */
    fun revokePickup(o_id: String) {
        // Takes the order's o_id, passed on unchanged.
        loading.l(true)
        request<JsonResult>(
            block = { getOserve().revoke_pickup(o_id) },
            onSuccess = { revokePickupResult.l(it) },
            onFinish = { loading.l(false) }
        )
    }

    /**
     * 删除买单
     */
    fun deleteBuyOrder(id: String) {
        loading.l(true)
        request<JsonResult>(
            block = { getOserve().del_buy_order(id) },
            onSuccess = { deleteResult.l(it) },
            onFinish = { loading.l(false) }
        )
    }

    /**
     * 支付状态查询
     */
    fun checkOrderPay(trade_no: String) {
        // Takes a trade number rather than an order id. This is the value queried for payment
        // status.
        loading.l(true)
        request<JsonResult>(
            block = { getOserve().check_order_pay(trade_no) },
            onSuccess = { checkPayResult.l(it) },
            onFinish = { loading.l(false) }
        )
    }
}
