package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.ext.launchRequest
import client.comm.commlib.network.data.JsonResult

class OrderViewModel2(app:Application) : BaseViewModel(app) {

    val tradeResult = MutableLiveData<JsonResult>()
    val goodsResult = MutableLiveData<JsonResult>()

    val loading = MutableLiveData(false)
    val ready = MutableLiveData(false)
    private val pending = MutableLiveData(false)

    /**
     * Starts at 0 and goes up by one in the showDialog hook of each loadTrade request.
     */
    val tradeIndex = MutableLiveData(0)

    fun loadTrade() {
        // Returns early while loading is true. Only displaceGoods sets it, so a load is skipped
        // while a displacement request is running.
        if(loading.value!!) return
        launchRequest(
            action = {
                server.trade_index(tradeIndex.value!!)
            },
            showDialog = {
                tradeIndex.value = tradeIndex.value!! + 1
            },
            success = {
                tradeResult.value = it
            },
            complete = {
                loading.value = false
            }
        )
    }

    //调剂配货
    fun displaceGoods(order_id: String, goods_id: String) {
        // fail is empty, so on failure goodsResult keeps its previous value. loading is cleared in
        // complete either way.
        request(
            action = {
                server.goods_displace(order_id, goods_id)
            },
            showDialog = {
                loading.value = true
            },
            success = {
                goodsResult.value = it
            },
            fail = {},
            complete = {
                loading.value = false
            }
        )
    }

}
