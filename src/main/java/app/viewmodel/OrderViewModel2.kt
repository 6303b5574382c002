package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class OrderViewModel2(app:Application) : BaseViewModel(app) {

    val tradeResult = MutableLiveData<JsonResult<*>>()
    val goodsResult = MutableLiveData<JsonResult<*>>()

    val loading = MutableLiveData(false)
    val ready = MutableLiveData(false)
    val pending = MutableLiveData(false)

    /**
     * Starts at 0 and goes up by one in the onStart hook of each loadTrade request.
     */
    val tradeIndex = MutableLiveData(0)

    fun loadTrade() {
        // Returns early while loading is true. loadTrade and displaceGoods both set it, so a load is skipped
        // while a trade load or a displacement request is running.
        if(loading.value!!) return
        loading.value = true
        request(
            block = {
                server.trade_index(tradeIndex.value!!)
            },
            onStart = {
                tradeIndex.value = tradeIndex.value!! + 1
            },
            onSuccess = {
                tradeResult.value = it
            },
            onComplete = {
                loading.value = false
            }
        )
    }

    //调剂配货
    fun displaceGoods(order_id: String, goods_id: String) {
        // onFailure is empty, so on failure goodsResult keeps its previous value. loading is cleared in
        // onComplete either way.
        request(
            block = {
                server.goods_displace(order_id, goods_id)
            },
            onStart = {
                loading.value = true
            },
            onSuccess = {
                goodsResult.value = it
            },
            onFailure = {},
            onComplete = {
                loading.value = false
            }
        )
    }

}
