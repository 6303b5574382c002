/*
 * Loads goods details and adds goods to the cart through the inherited request helper, posting
 * each result to its own LiveData; both calls set loading at start and clear it on completion.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.baoding.api.bean.GoodsDetail
import client.comm.commlib.network.data.JsonResult

class GoodsViewModel2(application: Application) : BaseViewModel(application) {

    val goodsDetailResult = MutableLiveData<JsonResult<GoodsDetail>>()
    val addCartResult = MutableLiveData<JsonResult<*>>()
    val loading = MutableLiveData(false)
    val submitting = MutableLiveData(false)

    /**
     * The success value is cast to the detail result type before posting.
     */
    fun loadGoodsDetail(id: String) {
        request(
            block = { server.goods_detail(id.toString(), "") },
            onStart = { loading.value = true },
            onSuccess = { goodsDetailResult.value = it as JsonResult<GoodsDetail> },
            onComplete = { loading.value = false }
        )
    }

    /**
     * The result is posted uncast, since addCartResult accepts any payload type.
     */
    fun addToCart(goodsId: String, num: String) {
        request(
            block = { server.add_shopping_cart(goodsId, num) },
            onStart = { loading.value = true },
            onSuccess = { addCartResult.value = it },
            onComplete = { loading.value = false }
        )
    }
}
