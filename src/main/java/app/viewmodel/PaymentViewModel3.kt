/*
 * Runs a two-step payment: the pay password is checked with the server, and the transfer is called
 * only if that check reports success. The final response body is published to result. Both network
 * calls run on Dispatchers.IO inside one flow, while loading is raised before launch and lowered
 * when the flow ends or fails. confirmPayment reads fromAccount, toAccount and amount, so they
 * should be set first.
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import retrofit2.Response

class PaymentViewModel3(app: Application) : BaseViewModel(app) {

    val fromAccount = MutableLiveData("")
    val toAccount = MutableLiveData<String>()
    val amount = MutableLiveData(0)
    val loading = MutableLiveData<Boolean>()
    val history = MutableLiveData<Any?>()
    val result = MutableLiveData<JsonResult<*>?>()


    fun setAmount(a: Int) {
        amount.value = a
    }

    fun confirmPayment(password: String) {
        loading.value = true
        viewModelScope.launch {
            flow {
                // Nullable var so the lambda passed to runWithTimeout can assign it; if that
                // lambda never sets it, null flows on to the map step.
                var response: Response<out JsonResult<*>>? = null
                DisplayUtils.runWithTimeout {
                    response = server.validatePayPwd(password)
                }
                emit(response)
            }.map { response ->
                // Transfer only after the pay password was accepted
                var transferResult = response
                if (response?.body()?.isSuccess() == true) {
                    DisplayUtils.runWithTimeout {
                        transferResult = server.transfer(fromAccount.value!!, toAccount.value!!, amount.value!!.toString())
                    }
                }
                // When validation fails, the password response is emitted unchanged, so result
                // then carries the validation body rather than a transfer body.
                transferResult
            }.flowOn(Dispatchers.IO)
                .catch {
                    loading.value = false
                    ToastUtil.show("网络错误")
                }.onCompletion {
                    loading.value = false
                    it?.also { cause ->
                        ToastUtil.show(cause.message)
                    }
                }.collect {
                    // A null response gives a null result.
                    result.value = it?.body()
                }


        }


    }


}
