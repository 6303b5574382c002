/*
 * Submits a trade in two steps. The pay password is first checked through validatePayPwd under
 * DisplayUtils.runWithTimeout, and hm_trade is called with the amount and 1 only when that
 * response body reports success. Both network calls run on the IO dispatcher. loading is set true
 * before launch and false on completion, and the final JsonResult, or null, lands in tradeResult.
 * userInfo is resolved lazily from the HashMapHolder cache or a serialized file and is then stored
 * back in the cache.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.storage.HashMapHolder
import app.update.DisplayUtils
import app.util.ToastUtil
import client.comm.commlib.network.data.Ret
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class TradeViewModel2(app: Application) : BaseViewModel(app) {

    // Taken from the in-memory cache, else read from the serialized file
    val userInfo: UserInfo? by lazy {
        // The class name serves both as the cache key and as the file name in filesDir.
        if (HashMapHolder.getHashMap().containsKey(UserInfo::class.java.name)) {
            return@lazy HashMapHolder.getHashMap()[UserInfo::class.java.name] as UserInfo
        }
        var input: FileInputStream? = null
        var objectInputStream: ObjectInputStream? = null
        // Any exception while opening or deserializing yields null, and because lazy computes only
        // once, that null stays for this view model's lifetime.
        return@lazy try {
            val file = File(context.filesDir, UserInfo::class.java.name)
            if (file.exists()) {
                input = context.openFileInput(UserInfo::class.java.name)
                objectInputStream = ObjectInputStream(input)
                val t = objectInputStream.readObject() as UserInfo
                HashMapHolder.getHashMap()[UserInfo::class.java.name] = t
                t
            } else {
                null
            }
        } catch (e: Exception) {
            null
        } finally {
            input?.close()
            objectInputStream?.close()
        }
    }

    val tradeResult = MutableLiveData<JsonResult<*>?>()
    val loading = MutableLiveData<Boolean>()

    val amount = MutableLiveData<String?>()
    val payPassword = MutableLiveData<String?>()

    fun submitTrade() {
        // This guard also blocks a blank submit before any loading state or coroutine starts.
        if (payPassword.value.isNullOrEmpty() || amount.value.isNullOrEmpty()) {
            ToastUtil.show("不得为空")
            return
        }
        loading.value = true
        viewModelScope.launch {
            flow<Response<JsonResult<Ret>>?> {
                // This stays null unless the timed block assigns it, and a null then passes
                // through map as a null result.
                var validateResult: Response<JsonResult<Ret>>? = null
                DisplayUtils.runWithTimeout {
                    validateResult = server.validatePayPwd(payPassword.value!!)
                }
                emit(validateResult)
            }.map {
                // A null response or body ends with null in tradeResult. A failed validation
                // yields a fresh JsonResult carrying only the server message, so the trade request
                // is never sent.
                val body = it?.body() ?: return@map null
                if (!body.isSuccess) {
                    val result = JsonResult<Ret>()
                    result.message = body.message
                    return@map result
                } else {
                    return@map server.hm_trade(amount.value!!, 1)?.body()
                }
            }.flowOn(Dispatchers.IO).onCompletion { loading.value = false }.catch { if (it != null) ToastUtil.show("网络错误") }.collect {
                tradeResult.value = it
            }
        }
    }


}
