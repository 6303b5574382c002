/*
 * Fetches delivery info for one id through server.deliver_info and posts the JsonResult to
 * infoResult. The start lambda is empty, so no busy state is tracked.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class InfoViewModel(app: Application) : BaseViewModel(app) {

    val infoResult = MutableLiveData<JsonResult<*>>()
    val loading = MutableLiveData<Boolean>()

    fun loadInfo(id: String) {
        request(
            { server.deliver_info(id) },
            {},
            { infoResult.value = it }
        )
    }
}
