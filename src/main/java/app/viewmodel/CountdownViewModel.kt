/*
 * Drives a single numbered request through LiveData for the UI to observe. sendCode passes
 * countdown to server.zcjl, sets loading and increments countdown in onStart, posts the response
 * to sendResult, and clears loading in onComplete.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class CountdownViewModel(app: Application) : BaseViewModel(app) {

    private val phoneNumber = MutableLiveData<String>()

    val codeResult = MutableLiveData<JsonResult<*>>()

    // 是否正在加载
    val loading = MutableLiveData(false)

    // 请求页码，每次请求加一
    val countdown = MutableLiveData(0)

     val sendResult = MutableLiveData<JsonResult<*>?>()

    // 请求下一页数据
    fun sendCode() {
        // Calls made while a request is still running return here, so countdown advances once per
        // request actually started.
        if (loading.value!!) return
        request(
            block = {
                server.zcjl(countdown.value!!, 1)
            },
            onStart = {
                loading.value = true
                countdown.value = countdown.value!! + 1
            },
            onSuccess = {
                sendResult.value = it
            },
            onComplete = {
                loading.value = false
            }
        )
    }
}
