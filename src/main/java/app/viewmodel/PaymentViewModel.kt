/*
 * Drives checkout and payment for the shop screens and exposes each outcome through LiveData that
 * the UI observes. The supply purchase paths first check the pay password, then build a JSON order
 * from the cart items and post it, running both steps in one flow on the IO dispatcher. The plain
 * coupon purchase, the pay check and the user info load go through the base class request helper.
 * Each purchase reads payType at send time, so the UI must set it before calling a buy method.
 */
package app.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.storage.HashMapHolder
import app.update.DisplayUtils
import app.util.ToastUtil
import client.comm.baoding.api.bean.ShopingBean
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList

class PaymentViewModel(app: Application) : BaseViewModel(app) {
    val loading = MutableLiveData<Boolean>()
    /**
     * Holds the selected pay method code that is sent as pay_type in every order. It starts at 0,
     * and each buy method unwraps it with !!, so it must never be set to null.
     */
    val payType = MutableLiveData(0)
    val payTypeHint = MutableLiveData<String?>("请选择支付方式")
    val submitting = MutableLiveData(false)
    /**
     * All three purchase methods write here, so an observer cannot tell which call produced a
     * result. It is set to null when the password response or its body is missing.
     */
    val goodsBuyResult = MutableLiveData<JsonResult<*>?>()
    val orderResult = MutableLiveData<Any?>()
    val userInfoResult = MutableLiveData<JsonResult<*>?>()
    val payResult = MutableLiveData<JsonResult<*>?>()
    /**
     * Sets loading before the request and clears it in onComplete, publishing the server reply for
     * the given trade number to payResult.
     */
    fun checkOrderPay(trade_no: String) {
        loading.value = true;
        request({
            server.check_order_pay(trade_no)
        }, onSuccess = { payResult.value = it }, onComplete = { loading.value = false })
    }
    fun buySupplyGoods(it: String, list: ArrayList<ShopingBean>, address_id: String) {
        // The result is stored in goodsBuyResult once the requests have finished.
        viewModelScope.launch {
            loading.value = true
            // Wraps the password check in a cold flow, so the order step below runs only once the
            // flow is collected. response stays null if the block given to runWithTimeout does not
            // assign it.
            val call1 = flow<retrofit2.Response<out JsonResult<*>>?> {
                var response: retrofit2.Response<out JsonResult<*>>? = null
                DisplayUtils.runWithTimeout {
                    response = server.validatePayPwd(it)
                }
                emit(response)
            }
            // The order is only placed when the pay password check succeeded
            call1.map { response ->
                var result: JsonResult<*>? = null
                // A missing response or body skips both branches, so null is emitted.
                response?.body()?.let { check ->
                    if (check.isSuccess()) {
                        DisplayUtils.runWithTimeout {
                            val json = JSONObject()
                            json.put("address_id", address_id)
                            json.put("pay_type", payType.value!!)
                            val goodslist = JSONArray()
                            for (shopingBean in list) {
                                val shoping = JSONObject()
                                shoping.put("goods_id", shopingBean.goods_id)
                                shoping.put("store_id", shopingBean.store_id)
                                shoping.put("sku_id", shopingBean.sku_id)
                                shoping.put("num", shopingBean.num)
                                shoping.put("shopping_id", shopingBean.shopping_id)
                                goodslist.put(shoping)
                            }
                            json.put("goods_list", goodslist)
                            // The cart goes out as one JSON body. For example, two cart items give
                            // a goods_list array of two objects, each with goods_id, store_id,
                            // sku_id, num and shopping_id, next to address_id and pay_type.
                            val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json.toString())
                            result = server.supplygoods_buy(body).body()
                        }
                    } else {
                        // A failed check becomes a new JsonResult that carries the server's code
                        // and message, so observers of goodsBuyResult see a password error the
                        // same way as an order error.
                        val failure = JsonResult<Any?>()
                        failure.code = check.code
                        failure.message = check.message
                        result = failure
                    }
                }
                result
            }.flowOn(Dispatchers.IO).onCompletion { loading.postValue(false) }.catch { ToastUtil.show("网络错误") }.collectLatest {
                goodsBuyResult.value = it
            }
        }
    }
    fun buyGoodsWithCoupon(list: ArrayList<ShopingBean>, address_id: String, couponId: String?) {
        // The order is sent at once with no password check. Of the lambdas passed to request, the
        // second raises loading, the third stores the result in goodsBuyResult and onComplete
        // lowers it.
        request({
            val json = JSONObject()
            json.put("address_id", address_id)
            json.put("pay_type", payType.value!!)
            // org.json removes a key whose value is null, so a null couponId leaves
            // user_coupons_id out of the body.
            json.put("user_coupons_id", couponId)
            val goodslist = JSONArray()
            for (shopingBean in list) {
                val shoping = JSONObject()
                shoping.put("goods_id", shopingBean.goods_id)
                shoping.put("store_id", shopingBean.store_id)
                // Unlike the supply path, items here carry no sku_id.
                shoping.put("num", shopingBean.num)
                shoping.put("shopping_id", shopingBean.shopping_id)
                goodslist.put(shoping)
            }
            json.put("goods_list", goodslist)
            val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json.toString())
            server.goods_buy(body)
        },{loading.value = true},{ goodsBuyResult.value = it },onComplete = { loading.value = false })
    }

    /**
     * Follows the same two-step flow as buySupplyGoods, but the order carries user_coupons_id,
     * leaves out sku_id and goes to goods_buy instead of supplygoods_buy.
     */
    fun buySupplyGoodsWithCoupon(it: String, list: ArrayList<ShopingBean>, address_id: String, couponId: String?) {
        viewModelScope.launch {
            loading.value = true
            val call1 = flow<retrofit2.Response<out JsonResult<*>>?> {
                var response: retrofit2.Response<out JsonResult<*>>? = null
                DisplayUtils.runWithTimeout {
                    response = server.validatePayPwd(it)
                }
                emit(response)
            }
            // The order is only placed when the pay password check succeeded
            call1.map { response ->
                var result: JsonResult<*>? = null
                response?.body()?.let { check ->
                    if (check.isSuccess()) {
                        DisplayUtils.runWithTimeout {
                            val json = JSONObject()
                            json.put("address_id", address_id)
                            json.put("pay_type", payType.value!!)
                            json.put("user_coupons_id", couponId)
                            val goodslist = JSONArray()
                            for (shopingBean in list) {
                                val shoping = JSONObject()
                                shoping.put("goods_id", shopingBean.goods_id)
                                shoping.put("store_id", shopingBean.store_id)
                                shoping.put("num", shopingBean.num)
                                shoping.put("shopping_id", shopingBean.shopping_id)
                                goodslist.put(shoping)
                            }
                            json.put("goods_list", goodslist)
                            val body = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json.toString())
                            result = server.goods_buy(body).body()
                        }
                    } else {
                        val failure = JsonResult<Any?>()
                        failure.code = check.code
                        failure.message = check.message
                        result = failure
                    }
                }
                result
            }.flowOn(Dispatchers.IO).onCompletion { loading.postValue(false) }.catch { ToastUtil.show("网络错误") }.collectLatest {
                goodsBuyResult.value = it
            }
        }
    }

    /**
     * Fetches the current user and, only when the reply reports success, caches its data before
     * the whole response is handed to userInfoResult.
     */
    fun loadUserInfo() {
        request({
            val response = server.userinfo()
            response.body()?.takeIf { it.isSuccess() }?.let {
                // Cache the user info on disk and in memory
                val context: Context = getApplication<Application>()
                // Assumes data is non-null and Serializable; the !! and the cast throw otherwise.
                val data = it.data!! as Serializable
                // saveObject runs first, so a failed disk write also skips the in-memory put. The
                // failure is only logged, and the response is still returned and published.
                try {
                    HashMapHolder.saveObject(context, data)
                    // The in-memory copy is keyed by the UserInfo class name.
                    HashMapHolder.getHashMap().put(UserInfo::class.java.name, data)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // The response is returned whether or not it reported success, so userInfoResult also
            // receives failed replies.
            response
        },onSuccess = {userInfoResult.value = it})
    }
}
