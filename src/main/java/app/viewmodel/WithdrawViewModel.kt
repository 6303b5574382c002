/*
 * Fetches withdrawal records for the account held in withdrawAccount, which starts as "1".
 * withdraw skips the call while a request is running and bumps withdrawCount in onStart. It then
 * passes the counter and the account to withdraw_record and posts a successful result to
 * withdrawResult.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class WithdrawViewModel(app: Application) : BaseViewModel(app){
    val initialFlag = MutableLiveData(false)
    val withdrawAccount = MutableLiveData("1")
    val withdrawLoading = MutableLiveData(false)
    /**
     * The counter starts at 0 and gains one for each started request; it is never reset here.
     */
    val withdrawCount = MutableLiveData(0)
    val withdrawResult = MutableLiveData<JsonResult<*>>()

    fun withdraw(){
        // A call made during a running withdrawal is ignored until onComplete clears the flag.
        if (withdrawLoading.value!!) {
            return
        }
        this.request(
            block = {
                server.withdraw_record(withdrawCount.value!!, withdrawAccount.value!!)
            },
            onStart = {
                withdrawLoading.value = true
                withdrawCount.value = withdrawCount.value!! + 1
            },
            onSuccess = {
                withdrawResult.value = it
            },
            onComplete = {
                withdrawLoading.value = false
            }
        )
    }
}
