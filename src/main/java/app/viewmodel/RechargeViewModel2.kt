/*
 * Loads recharge records one page per call into LiveData. A loading flag stops overlapping calls,
 * and each request's onStart callback advances a page counter.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class RechargeViewModel2(app: Application) : BaseViewModel(app) {
    val rechargeRecords = MutableLiveData<JsonResult<*>?>()
    /**
     * Starts at 0 and is incremented in the onStart callback of each request.
     */
    val pageNum = MutableLiveData(0)
    val loading = MutableLiveData(false)

    val finished = MutableLiveData(false)


    fun loadMore() {
        // loading starts as false, so the !! holds. A call made while loading is true returns
        // without sending a request.
        if (loading.value!!) return
        request(
            block = { server.recharge_record(pageNum.value!!, 1) },
            onStart = {
                loading.value = true
                pageNum.value = pageNum.value!! + 1
            },
            onSuccess = { rechargeRecords.value = it },
            onComplete = { loading.value = false }
        )
    }

}
