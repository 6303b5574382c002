/*
 * Checks the pay password and, only when the server accepts it, makes a transfer from fromAccount
 * to toAccount, all within one coroutine flow. Both network calls run on the IO dispatcher.
 * loading, error toasts and payResult are updated downstream in viewModelScope.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.update.DisplayUtils
import app.util.ToastUtil
import client.comm.commlib.network.data.JsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import retrofit2.Response

class PayPwdViewModel(app: Application) : BaseViewModel(app) {
    val payResult = MutableLiveData<JsonResult<*>?>()
    val loading = MutableLiveData<Boolean>()
    val fromAccount = MutableLiveData("")
    val toAccount = MutableLiveData<String>()
    /**
     * fromAccount and toAccount must be set before calling, because the transfer step reads both
     * with !!. toAccount starts with no value.
     */
    fun verifyPayPwd(pwd: String) {
        loading.value = true
        viewModelScope.launch {
            flow {
                // This stays null unless the wrapped call assigns it. A null response reaches
                // payResult as null.
                var response: Response<out JsonResult<*>>? = null
                DisplayUtils.runWithTimeout {
                    response = server.validatePayPwd(pwd)
                }
                emit(response)
            }
                .map {
                    // only transfer once the pay password was accepted
                    var response = it
                    // When the password is rejected, the validation response passes through
                    // unchanged. payResult then receives that failure body instead of a transfer
                    // result.
                    if (it?.body()?.isSuccess() == true) {
                        DisplayUtils.runWithTimeout {
                            response = server.xz_transfer(fromAccount.value!!, toAccount.value!!)
                        }
                    }
                    response
                }
                .flowOn(Dispatchers.IO)
                .onCompletion { loading.value = false }
                .catch {
                    // onCompletion sits above catch, so loading is cleared on both success and
                    // failure. An exception from either network call is shown here as a toast.
                    if (it != null) {
                        ToastUtil.show(it.message)
                    }
                }
                .collect {
                    // body() can be null, for example on an unsuccessful HTTP reply, which is why
                    // payResult holds a nullable value.
                    payResult.value = it?.body()
                }
        }

    }

    private val selectedIndex = MutableLiveData(-1)
    val status: MutableLiveData<Any?> = MutableLiveData()

}
