/*
 * Submits a refund application: submitRefund reads five string fields from a JSONObject and passes
 * them to server.applyTuikuan, with progress exposed through refundLoading and the response
 * through refundResult.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult
import org.json.JSONObject

class RefundViewModel(app: Application) : BaseViewModel(app) {

    val refundLoading = MutableLiveData(false)
    val refundResult = MutableLiveData<JsonResult<*>>()
    val returnGoodsResult = MutableLiveData<String>()
    val returnGoodsLoading = MutableLiveData<String>()
    val returnStatusIndex = MutableLiveData(0)
    val submitLoading = MutableLiveData(false)
    val inputText = MutableLiveData("")

    fun submitRefund(obj: JSONObject) {
        request({
            // JSONObject.getString throws JSONException when a key is absent, so obj must carry
            // all five keys; these reads run inside the request lambda rather than before request
            // is called.
            val orderGoodsId = obj.getString("order_goods_id")
            val num = obj.getString("num")
            val backStatus = obj.getString("back_status")
            val logisticsName = obj.getString("logistics_name")
            val logisticsNum = obj.getString("logistics_num")
            server.applyTuikuan(orderGoodsId, num, backStatus, logisticsName, logisticsNum)
        }, { refundLoading.value = true }, { refundResult.value = it }, onComplete = { refundLoading.value = false })
    }
}
