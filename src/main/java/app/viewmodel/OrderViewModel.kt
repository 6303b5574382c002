/*
 * Runs order-related server calls through the base view model's request helper and publishes each
 * outcome in LiveData for the view to observe. The record-list calls share one pattern. A running
 * flag makes a second call return at once while one is in flight. A counter is raised by one in
 * onStart and passed to the server, so each new call sends a larger value. Single-order actions
 * (pay, confirm, delete, revoke, status check) skip the guard: they raise the shared loading flag
 * before the call and clear it in onComplete.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class OrderViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Shared by every single-order action below. It is set and cleared but never checked before a
     * call starts, so actions can overlap.
     */
    val loading = MutableLiveData<Boolean>(false)
    /**
     * Guards both submitRecharge1 and submitSellOrder, so while either one is in flight, a call to
     * the other also returns without requesting. All running flags start false, which keeps the !!
     * reads in the guards from throwing.
     */
    val sellRunning = MutableLiveData<Boolean>(false)
    val cancelRunning = MutableLiveData<Boolean>(false)
    val buy1Running = MutableLiveData<Boolean>(false)
    val buy2Running = MutableLiveData<Boolean>(false)
    val buy3Running = MutableLiveData<Boolean>(false)
    val pendingFlag = MutableLiveData<Boolean>(false)
    val rechargeZeroRunning = MutableLiveData<Boolean>(false)

    /**
     * Sent by submitRecharge1 with type "1" and by submitSellOrder with -1. Both raise it in
     * onStart, so the two lists draw from one sequence. No code in this class resets any counter.
     */
    val recharge1Count = MutableLiveData<Int>(0)
    /**
     * Advanced by submitBuy0, whose guard is cancelRunning.
     */
    val buy0Count = MutableLiveData<Int>(0)
    val buy1Count = MutableLiveData<Int>(0)
    val buy2Count = MutableLiveData<Int>(0)
    val buy3Count = MutableLiveData<Int>(0)
    val pendingCount = MutableLiveData<Int>(0)
    val recharge0Count = MutableLiveData<Int>(0)

    /**
     * This class writes each result LiveData only in onSuccess.
     */
    val sellResult = MutableLiveData<JsonResult<*>>()
    val buy0Result = MutableLiveData<JsonResult<*>>()
    val buy1Result = MutableLiveData<JsonResult<*>>()
    val buy2Result = MutableLiveData<JsonResult<*>>()
    val buy3Result = MutableLiveData<JsonResult<*>>()
    val pendingResult = MutableLiveData<JsonResult<*>>()
    /**
     * Written by both deleteTradingOrder and deleteBuyOrder. An observer cannot tell from this
     * value alone which delete produced it.
     */
    val deleteResult = MutableLiveData<JsonResult<*>>()
    val revokePickupResult = MutableLiveData<JsonResult<*>>()
    val payResult = MutableLiveData<JsonResult<*>>()
    val checkPayResult = MutableLiveData<JsonResult<*>>()
    val tradingPayResult = MutableLiveData<JsonResult<*>>()
    /**
     * Filled by the same trading_order_pay call as tradingPayResult; keeping a separate LiveData
     * lets a retry be observed apart from the first attempt.
     */
    val tradingPayResultRetry = MutableLiveData<JsonResult<*>>()
    val confirmResult = MutableLiveData<JsonResult<*>>()
    val recharge0Result = MutableLiveData<JsonResult<*>>()
    val recharge1Result = MutableLiveData<JsonResult<*>>()

    /**
     * 充值记录 1
     */
    fun submitRecharge1() {
        // Returning early stops a repeated call from sending a duplicate request and raising
        // recharge1Count twice.
        if (sellRunning.value!!) return
        // Block reads the counter and onStart raises it, so whether the server sees the old or new
        // value depends on the order in which request runs these callbacks.
        request(
            block = { server.recharge_record(recharge1Count.value!!,"1") },
            onStart = { sellRunning.value = true; recharge1Count.value = recharge1Count.value!! + 1 },
            onSuccess = { recharge1Result.value = it },
            onComplete = { sellRunning.value = false }
        )
    }

    /**
     * 充值记录 0
     */
    fun submitRecharge0() {
        // Has its own flag, so type 0 and type 1 recharge requests can run at the same time.
        if (rechargeZeroRunning.value!!) return
        request(
            block = { server.recharge_record(recharge0Count.value!!,"0") },
            onStart = { rechargeZeroRunning.value = true; recharge0Count.value = recharge0Count.value!! + 1 },
            onSuccess = { recharge0Result.value = it },
            onComplete = { rechargeZeroRunning.value = false }
        )
    }

    /**
     * 买单记录 -1
     */
    fun submitSellOrder() {
        // Checks sellRunning, the same flag as submitRecharge1, and raises the same
        // recharge1Count.
        if (sellRunning.value!!) return
        request(
            block = { server.buy_order_record(recharge1Count.value!!,-1) },
            onStart = { sellRunning.value = true; recharge1Count.value = recharge1Count.value!! + 1 },
            onSuccess = { sellResult.value = it },
            onComplete = { sellRunning.value = false }
        )
    }

    /**
     * 买单记录 0
     */
    fun submitBuy0() {
        // Guarded by cancelRunning; onComplete clears it whatever the result.
        if (cancelRunning.value!!) return
        request(
            block = { server.buy_order_record(buy0Count.value!!,0) },
            onStart = { cancelRunning.value = true; buy0Count.value = buy0Count.value!! + 1 },
            onSuccess = { buy0Result.value = it },
            onComplete = { cancelRunning.value = false }
        )
    }

    /**
     * 买单记录 1
     */
    fun submitBuy1() {
        // Each buy list from 1 to 3 has its own flag, counter and result, so the lists can load
        // independently.
        if (buy1Running.value!!) return
        request(
            block = { server.buy_order_record(buy1Count.value!!,1) },
            onStart = { buy1Running.value = true; buy1Count.value = buy1Count.value!! + 1 },
            onSuccess = { buy1Result.value = it },
            onComplete = { buy1Running.value = false }
        )
    }

    /**
     * 买单记录 2
     */
    fun submitBuy2() {
        if (buy2Running.value!!) return
        request(
            block = { server.buy_order_record(buy2Count.value!!,2) },
            onStart = { buy2Running.value = true; buy2Count.value = buy2Count.value!! + 1 },
            onSuccess = { buy2Result.value = it },
            onComplete = { buy2Running.value = false }
        )
    }

    /**
     * 买单记录 3
     */
    fun submitBuy3() {
        if (buy3Running.value!!) return
        request(
            block = { server.buy_order_record(buy3Count.value!!,3) },
            onStart = { buy3Running.value = true; buy3Count.value = buy3Count.value!! + 1 },
            onSuccess = { buy3Result.value = it },
            onComplete = { buy3Running.value = false }
        )
    }

    /**
     * 订单支付
     */
    fun payOrder(id: String) {
        // loading is set before request is called rather than in onStart. onComplete clears it once
        // the call ends.
        loading.value = true
        // Clearing in onComplete rather than onSuccess ties loading to the end of the call, not to
        // its result.
        request(
            block = { server.order_pay(id) },
            onSuccess = { payResult.value = it },
            onComplete = { loading.value = false }
        )
    }

    /**
     * 确认订单
     */
    fun confirmOrder(id: String) {
        loading.value = true
        request(
            block = { server.confirm_order(id) },
            onSuccess = { confirmResult.value = it },
            onComplete = { loading.value = false }
        )
    }

    /**
     * 交易订单支付
     */
    fun payTradingOrder(id: String) {
        loading.value = true
        request(
            block = { server.trading_order_pay(id) },
            onSuccess = { tradingPayResult.value = it },
            onComplete = { loading.value = false }
        )
    }

    /**
     * 交易订单支付
     */
    fun payTradingOrderRetry(id: String) {
        // Sends the same trading_order_pay request as payTradingOrder; only the LiveData that
        // receives the result differs.
        loading.value = true
        request(
            block = { server.trading_order_pay(id) },
            onSuccess = { tradingPayResultRetry.value = it },
            onComplete = { loading.value = false }
        )
    }

    /**
     * 删除交易订单
     */
    fun deleteTradingOrder(id: String) {
        // Posts to deleteResult, which deleteBuyOrder shares.
        loading.value = true
        request(
            block = { server.trading_del_order(id) },
            onSuccess = { deleteResult.value = it },
            onComplete = { loading.value = false }
        )
    }

    /**
     * 撤销提货
     */
    fun revokePickup(o_id: String) {
        // o_id goes unchanged to revoke_pickup.
        loading.value = true
        request(
            block = { server.revoke_pickup(o_id) },
            onSuccess = { revokePickupResult.value = it },
            onComplete = { loading.value = false }
        )
    }

    /**
     * 删除买单
     */
    fun deleteBuyOrder(id: String) {
        // Posts to the same deleteResult as deleteTradingOrder.
        loading.value = true
        request(
            block = { server.del_buy_order(id) },
            onSuccess = { deleteResult.value = it },
            onComplete = { loading.value = false }
        )
    }

    /**
     * 支付状态查询
     */
    fun checkOrderPay(trade_no: String) {
        // Looks up by trade_no instead of an order id and posts the status to checkPayResult.
        loading.value = true
        request(
            block = { server.check_order_pay(trade_no) },
            onSuccess = { checkPayResult.value = it },
            onComplete = { loading.value = false }
        )
    }
}
