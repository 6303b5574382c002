/*
 * Requests withdrawal records through BaseViewModel.request, passing a request counter and the
 * selected type, and stores the result in withdrawResult; inProgress blocks overlapping calls.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

/**
 * 提现
 */
class WithdrawViewModel2(app: Application) : BaseViewModel(app) {

    val enabled = MutableLiveData(false)

    val selectedType = MutableLiveData("1")

    /**
     * 请求是否正在进行
     */
    val inProgress = MutableLiveData(false)

    /**
     * 每次发起请求时加一，作为请求参数
     */
    val count = MutableLiveData(0)

    /**
     * 请求结果
     */
    val withdrawResult = MutableLiveData<JsonResult<*>?>()

    fun withdraw() {
        // A call made while a request is running returns at once, and only onComplete clears the
        // flag.
        if (inProgress.value!!) {
            return
        }
        // onStart advances count by one for each started request, e.g. from 0 to 1 on the first
        // call.
        request(
            block = {
                server.withdraw_record(
                    count.value!!,
                    selectedType.value!!
                )
            },
            onStart = {
                inProgress.value = true
                count.value = count.value!! + 1
            },
            onSuccess = { withdrawResult.value = it },
            onComplete = { inProgress.value = false }
        )
    }
}
