package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.request.launchRequestWithDefaults
import client.comm.commlib.network.data.JsonResult

class WithdrawViewModel(app: Application) : BaseViewModel(app){
    val initialFlag = MutableLiveData(false)
    /**
     * The account starts as "1" and is sent as the second argument of withdraw_record. A null
     * value would make withdraw() throw.
     */
    val withdrawAccount = MutableLiveData("1")
    val withdrawLoading = MutableLiveData(false)
    val withdrawCount = MutableLiveData(0)
    val withdrawResult = MutableLiveData<JsonResult>()

    fun withdraw(){
        // A call made during a running withdrawal is ignored until onFinally clears the flag.
        if (withdrawLoading.value!!) {
            return
        }
        this.launchRequestWithDefaults(
            action = {
                getService().withdraw_record(withdrawCount.value!!, withdrawAccount.value!!)
            },
            onStart = {
                withdrawLoading.value = true
                withdrawCount.value = withdrawCount.value!! + 1
            },
            onSuccess = {
                withdrawResult.value = it
            },
            onFinally = {
                withdrawLoading.value = false
            }
        )
    }
}
