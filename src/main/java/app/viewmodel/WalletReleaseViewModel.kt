/*
 * Holds LiveData state for a release screen and sends one release request per user id through the
 * base class's request helper, storing the JSON result. The loading flag is set inside the second
 * lambda and cleared in onComplete, which keeps submit from starting another request meanwhile.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class WalletReleaseViewModel(app: Application) : BaseViewModel(app) {

    val ready = MutableLiveData(false)
    val channel = MutableLiveData("1")

    val loading = MutableLiveData(false)
    val verified = MutableLiveData(false)
    val count = MutableLiveData(0)


    val pageIndex = MutableLiveData(0)

    val userId = MutableLiveData("")
    val result = MutableLiveData<JsonResult<*>>()
    val loadingState = MutableLiveData<Any>()
    val readyState = MutableLiveData<Any>()
    val cache = MutableLiveData<Any>()
    val draft = MutableLiveData<Any>()

    fun submit() {
        // Returns early while a request is pending; loading starts as false, so the first call
        // goes through.
        if (loading.value!!)  return
        request({ server.wait_release_dj(userId.value!!) },
                {
                    // Set here so submit() stays blocked until onComplete clears it.
                    loading.value = true
                    // Counts the requests this lambda has run for, e.g. 0 becomes 1 on the first.
                    count.value = count.value!! + 1
                }, onSuccess = {
            result.value = it
        }, onComplete = { loading.value = false })
    }
}
