/*
 * Stores a chosen recharge amount and an order id, then submits them through one of two server
 * order calls. Both calls share rechargeBusy and rechargeResult. Each selectAmount method only
 * stores a fixed number, and the amount is sent as text.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class RechargeViewModel(app: Application) : BaseViewModel(app) {

    val rechargeBusy = MutableLiveData<Boolean>(false)
    val orderId = MutableLiveData<String>()
    val rechargeResult = MutableLiveData<JsonResult<*>?>()
    /**
     * Starts at -1 while nothing is picked; toString sends that as "-1", and a null value as
     * "null".
     */
    val selectedAmount = MutableLiveData<Int?>(-1)

    fun selectAmount5() {
        selectedAmount.value = 5
    }

    fun selectAmount3() {
        selectedAmount.value = 3
    }

    fun selectAmount4() {
        selectedAmount.value = 4
    }

    fun selectAmount8() {
        selectedAmount.value = 8
    }

    fun selectAmount1() {
        selectedAmount.value = 1
    }

    fun selectAmount7() {
        selectedAmount.value = 7
    }

    /**
     * orderId must be set before this call, because it is read with !!.
     */
    fun createOrder() {
        request(
            { server.recharge_orders2(orderId.value!!, selectedAmount.value.toString()) },
            { rechargeBusy.value = true },
            { rechargeResult.value = it },
            onComplete = { rechargeBusy.value = false }
        )
    }

    /**
     * Works like createOrder but also passes the two nullable extras to recharge_orders3.
     */
    fun createOrderDetailed(extra1: String?, extra2: String?) {
        request(
            { server.recharge_orders3(orderId.value!!, selectedAmount.value.toString(), extra1, extra2) },
            { rechargeBusy.value = true },
            { rechargeResult.value = it },
            onComplete = { rechargeBusy.value = false }
        )
    }
}
