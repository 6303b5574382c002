/*
 * Backs a trade screen with LiveData: each action method runs a `server` call through the
 * inherited `request` helper and posts the response into its own result field. pickOrder and
 * revokeOrder share the `submitting` flag, so only one of them can be pending at a time, and each
 * start bumps actionCount. buyNow, takeOrder, addToCart and hangOrder toggle `loading` with no
 * guard. loadUserInfo caches the returned user before delivering the response.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.storage.HashMapHolder
import client.comm.baoding.api.bean.GoodsDetailTrade
import client.comm.baoding.api.bean.HangOrderRecord
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import java.io.IOException
import java.io.Serializable

class TradeViewModel(app: Application) : BaseViewModel(app) {

    val refreshing = MutableLiveData(false)
    val loading = MutableLiveData(false)
    /**
     * Starts false so the `as Boolean` casts in pickOrder and revokeOrder succeed; set in onStart
     * and cleared in onComplete.
     */
    val submitting = MutableLiveData(false)
    /**
     * Counts started pick and revoke submissions, for example two picks and one revoke give 3.
     */
    val actionCount = MutableLiveData(0)
    val inputNum = MutableLiveData("")
    val orderListResult = MutableLiveData<JsonResult<*>?>()
    val goodsDetailResult = MutableLiveData<JsonResult<GoodsDetailTrade>?>()
    val userInfoResult = MutableLiveData<JsonResult<UserInfo>?>()
    val addCartResult = MutableLiveData<JsonResult<*>?>()
    val orderResult = MutableLiveData<JsonResult<*>?>()
    val revokeResult = MutableLiveData<JsonResult<*>?>()
    val pickResult = MutableLiveData<JsonResult<*>?>()
    val pendingResult = MutableLiveData<JsonResult<*>?>()
    val hangResult = MutableLiveData<JsonResult<*>?>()
    val takeResult = MutableLiveData<JsonResult<*>?>()

    fun pickOrder(cartIds: String?, goods_id: String, addressId: String, num: String?) {
        // Drops the call silently while a pick or revoke still has submitting set.
        if (submitting.value as Boolean) return
        // cartIds and num must be non-null; the !! inside block throws otherwise.
        request(
            block = { server.trade_pick_order(cartIds!!, goods_id, addressId, num!!) },
            onStart = { submitting.value = true; actionCount.value = actionCount.value as Int + 1 },
            onSuccess = { pickResult.value = it },
            onComplete = { submitting.value = false }
        )
    }

    fun revokeOrder(order: HangOrderRecord.Order) {
        // Shares the same guard as pickOrder, so a revoke is ignored while a pick is pending and
        // the other way round.
        if (submitting.value as Boolean) return
        request(
            block = { server.trade_revoke_order(order.id.toString()) },
            onStart = { submitting.value = true; actionCount.value = actionCount.value as Int + 1 },
            onSuccess = { revokeResult.value = it },
            onComplete = { submitting.value = false }
        )
    }

    fun loadUserInfo() {
        request(
            block = {
                val resp = server.userinfo()
                val result = resp.body()
                if (result != null && result.isSuccess()) {
                    // Cache the user info on disk and in memory
                    val ctx = context
                    // A successful result is taken to carry data, and the cast is needed because
                    // saveObject takes a Serializable.
                    val serializable = result.data!! as Serializable
                    try {
                        HashMapHolder.saveObject(ctx, serializable)
                        // Keyed by the UserInfo class name, so the in-memory copy is found by type
                        // rather than by user.
                        HashMapHolder.getHashMap()[UserInfo::class.java.name] = serializable
                    } catch (e: IOException) {
                        // A failed save is only printed, so the response below is still returned
                        // and delivered.
                        e.printStackTrace()
                    }
                }
                resp
            },
            onSuccess = { userInfoResult.value = it as JsonResult<UserInfo> }
        )
    }

    /**
     * The goods id comes from the loaded detail, not from the caller.
     */
    fun buyNow(detail: GoodsDetailTrade, num: String) {
        request(
            block = { server.trade_buy_tj(detail.goods_info.goods_id.toString(), num) },
            onStart = { loading.value = true },
            onSuccess = { orderResult.value = it },
            onComplete = { loading.value = false }
        )
    }

    fun takeOrder(goods_id: String, addressId: String, num: String) {
        request(
            block = { server.trade_take_tj(goods_id.toString(), addressId, num) },
            onStart = { loading.value = true },
            onSuccess = { takeResult.value = it },
            onComplete = { loading.value = false }
        )
    }

    fun addToCart(goodsId: String, num: String) {
        request(
            block = { server.add_shopping_cart(goodsId, num) },
            onStart = { loading.value = true },
            onSuccess = { addCartResult.value = it },
            onComplete = { loading.value = false }
        )
    }

    /**
     * Writes to orderResult like buyNow, so an observer of that field can't tell which of the two
     * produced a result.
     */
    fun hangOrder(detail: GoodsDetailTrade, num: String) {
        request(
            block = { server.trade_hang_order(detail.goods_info.goods_id.toString(), num) },
            onStart = { loading.value = true },
            onSuccess = { orderResult.value = it },
            onComplete = { loading.value = false }
        )
    }

    /**
     * Sets neither loading nor submitting, so no progress state is shown and repeat calls are not
     * blocked.
     */
    fun loadGoodsDetail(id: String) {
        request(
            block = { server.trade_goods_detail(id) },
            onStart = {},
            onSuccess = { goodsDetailResult.value = it as JsonResult<GoodsDetailTrade> },
            onComplete = {}
        )
    }
}
