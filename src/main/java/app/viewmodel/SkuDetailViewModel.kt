/*
 * Fetches one SKU's detail through the inherited request helper and publishes the cast result to
 * skuDetailResult, setting loading at start and clearing it on completion.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.baoding.api.bean.GoodsGylDetail
import client.comm.commlib.network.data.JsonResult

class SkuDetailViewModel(application: Application) : BaseViewModel(application) {

    val skuDetailResult = MutableLiveData<JsonResult<GoodsGylDetail>>()
    val cachedSku = MutableLiveData<JsonResult<*>>()
    val loading = MutableLiveData(false)
    val submitting = MutableLiveData(false)

    /**
     * Only the success path writes skuDetailResult, so a failed load leaves the earlier value in
     * place.
     */
    fun loadSkuDetail(id: String) {
        request(
            block = { server.goods_sku_detail(id.toString()) },
            onStart = { loading.value = true },
            onSuccess = { skuDetailResult.value = it as JsonResult<GoodsGylDetail> },
            onComplete = { loading.value = false }
        )
    }
}
