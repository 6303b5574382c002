/*
 * Checks a pay password and then submits a trade for the entered amount. It reports progress and
 * the outcome through LiveData. `userInfo` resolves a UserInfo lazily: it looks first in the map
 * held by HashMapHolder, then in a Java-serialized file in the app's files directory. `submitPay`
 * runs the password check and the trade as one flow on the IO dispatcher, and the final JsonResult
 * is written into `result`.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.storage.HashMapHolder
import app.update.DisplayUtils
import app.util.ToastUtil
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import kotlin.jvm.internal.Ref

class PayViewModel(app: Application) : BaseViewModel(app) {


    /**
     * The UserInfo class name keys both the map entry and the file. The first successful file read
     * caches the object in the map, so later lookups skip the file. The value is null when there
     * is no file.
     */
    val userInfo by lazy {
        HashMapHolder.run {
            if (getHashMap().containsKey(UserInfo::class.java.name)) {
                getHashMap()[UserInfo::class.java.name] as UserInfo
            } else {
                val file = File(context.filesDir, UserInfo::class.java.name)
                if (file.exists()) {
                    var fis: FileInputStream? = null
                    var ois: ObjectInputStream? = null
                    try {
                        fis = context.openFileInput(UserInfo::class.java.name)
                        ois =  ObjectInputStream(fis)
                        (ois.readObject() as UserInfo).also {
                            getHashMap()[UserInfo::class.java.name] = it
                        }
                    } catch (e: Exception) {
                        // A failed read or cast leaves `userInfo` null instead of throwing.
                        null
                    } finally {
                        fis?.close()
                        ois?.close()
                    }
                } else {
                    null
                }
            }
        }
    }


    /**
     * Holds null when the password check yields no response or no body.
     */
    val result = MutableLiveData<JsonResult<Any>?>()
    val loading = MutableLiveData<Boolean>()
    val amount = MutableLiveData<String>()
    val payPassword = MutableLiveData<String>()
    fun submitPay() {
        // Both inputs must be non-empty before any network call. Otherwise a toast is shown and
        // `loading` is left untouched.
        if (payPassword.value.isNullOrEmpty() || amount.value.isNullOrEmpty()) {
            ToastUtil.show("不得为空")
            return
        }
        loading.value = true
        viewModelScope.launch {
            flow {
                // The ObjectRef lets the block passed to runWithTimeout hand the response out. It
                // stays null unless that block assigns it, and a null is emitted as is.
                val response = Ref.ObjectRef<retrofit2.Response<*>?>()
                DisplayUtils.runWithTimeout {
                    response.element = server.validatePayPwd(payPassword.value!!)
                }
                emit(response.element)
            }.map {
                // a verified password leads to the trade; a failed check only passes its message on
                if (it != null && (it.body() as JsonResult<Any>?).let { r ->
                        r != null && r.isSuccess
                    }) {
                    // The trade runs only after a successful check. Its body becomes the emitted
                    // result.
                    server
                        .hm_trade(
                            amount.value!!,
                            2
                        ).let {
                            it?.body() as JsonResult<Any>?
                        }

                } else if (it == null || it.body() == null) null else JsonResult<Any>().apply {
                    message = (it.body() as JsonResult<Any>).message
                }
            }.flowOn(Dispatchers.IO)
                .onCompletion {
                    // onCompletion runs on both success and error, so `loading` is always reset.
                    loading.value = false
                }.catch {
                    // catch sits downstream of onCompletion, so an error still clears `loading`,
                    // and `result` keeps its previous value.
                    ToastUtil.show("网络错误")
                }.collect {
                    result.value = it
                }
        }
    }
}
