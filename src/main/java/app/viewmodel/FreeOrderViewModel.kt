package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

/**
 * Loads the free-order records in two lists, each with its own page counter.
 */
class FreeOrderViewModel(app: Application) : BaseViewModel(app) {

    val processing = MutableLiveData(false)
    val cancelled = MutableLiveData(false)
    val confirmed = MutableLiveData(false)
    val submitting = MutableLiveData(false)

    /**
     * Both counters start at 0 and grow by one each time a request starts.
     */
    val orderId = MutableLiveData(0)
    val receiptId = MutableLiveData(0)
    val retryCount = MutableLiveData(0)

    val cancelResult = MutableLiveData<JsonResult<*>?>()
    val confirmResult = MutableLiveData<JsonResult<*>?>()
    val extraResult = MutableLiveData<JsonResult<*>?>()

    /**
     * cancelled blocks a second cancel while one is pending. It is cleared again in onComplete.
     */
    fun cancelOrder() {
        if (cancelled.value!!) return
        // The same endpoint gets -1 here and 0 from confirmOrder.
        request(
            block = { server.free_order_record(orderId.value!!, -1) },
            // The counter is advanced as soon as the request starts
            onStart = { cancelled.value = true; orderId.value = orderId.value!! + 1 },
            onSuccess = { ret -> cancelResult.value = ret },
            onComplete = { cancelled.value = false }
        )
    }

    /**
     * Same guard as cancelOrder, using confirmed and receiptId.
     */
    fun confirmOrder() {
        if (confirmed.value!!) return
        request(
            block = { server.free_order_record(receiptId.value!!, 0) },
            onStart = { confirmed.value = true; receiptId.value = receiptId.value!! + 1 },
            onSuccess = { ret -> confirmResult.value = ret },
            onComplete = { confirmed.value = false }
        )
    }

}
