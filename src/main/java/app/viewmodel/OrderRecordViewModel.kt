/*
 * Holds paged order-record state. loadRecords requests the current page through the base class
 * request helper, stores the reply in records, and uses requesting to stop overlapping loads.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class OrderRecordViewModel(app: Application) : BaseViewModel(app) {
    // 是否还有更多数据
    val hasMore = MutableLiveData(false)
    // 请求状态
    val requesting = MutableLiveData(false)
    // 当前页码
    val page = MutableLiveData<Int>(0)
    // 订单记录数据
    val records = MutableLiveData<JsonResult<*>>()

    /**
     * 获取订单记录
     */
    fun loadRecords() {
        if (requesting.value!!) return
        request({
            server.back_order_record(page.value!!)
        }, {
            requesting.value = true
            // Advances the page counter, so each later load asks for the next page.
            page.value = page.value!!+1
        }, {
            records.value = it
        }, onComplete = {
            requesting.value = false
        })
    }
}
