/*
 * Chains two network calls: it first validates a pay password, and only if that response body
 * reports success does it send the wallet transfer. Each call runs through
 * DisplayUtils.runWithTimeout inside a flow moved to Dispatchers.Default. The last response body
 * emitted ends up in resultData. loading is raised before the coroutine starts and lowered when
 * the flow finishes, and a thrown error is shown as a toast.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.update.DisplayUtils
import app.util.ToastUtil
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import retrofit2.Response

class WalletTransferViewModel(app: Application) : BaseViewModel(app) {

    val resultData = MutableLiveData<JsonResult<*>?>()
    val loading = MutableLiveData<Boolean>()
    val transferNote = MutableLiveData("")
    val message = MutableLiveData<String?>()

    val status = MutableLiveData<String>()
    val payPassword = MutableLiveData("")
    val balance = MutableLiveData<UserInfo?>()

    /**
     * it is sent for validation, num goes to transfer_wallet, and the transfer takes its password
     * from payPassword rather than from it.
     */
    fun transfer(it: String, num: String) {
        loading.value = true
        viewModelScope.launch {
            val task1 = flow<Response<out JsonResult<*>?>?> {
                var response: Response<out JsonResult<*>?>? = null
                // If the block never assigns response, null is emitted, and the check below treats
                // that as a failed validation.
                DisplayUtils.runWithTimeout { response = server.validatePayPwd(it) }
                emit(response)
            }

            // The transfer is only sent once the first request has succeeded.
            val result: Flow<Response<out JsonResult<*>?>?> = flow<Response<out JsonResult<*>?>?> {
                task1.collect {
                    var response: Response<out JsonResult<*>?>? = it
                    // On a failed or null validation the transfer is skipped and the validation
                    // response itself is emitted, so its failure body reaches resultData.
                    if (it?.body()?.isSuccess() == true) {
                        DisplayUtils.runWithTimeout { response = server.transfer_wallet(num, payPassword.value!!) }
                    }
                    emit(response)
                }
            }


            // onCompletion sits before catch, so loading is cleared on both success and error.
            result
                    .flowOn(Dispatchers.Default)
                    .onCompletion { loading.value = false }
                    .catch { ToastUtil.show(it.message) }.collect {
                        // Retrofit's body() is null for a non-2xx response, which sets resultData
                        // to null.
                        resultData.value = it?.body()
                    }
        }
    }
}
