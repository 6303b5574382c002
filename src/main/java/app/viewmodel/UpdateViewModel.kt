/*
 * Calls server.get_update with the platform string and the app's version code as text. A
 * successful reply is posted to update for the page to observe.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.storage.AppUtils
import client.comm.commlib.network.data.JsonResult

/**
 * ViewModel with Update page.
 */
class UpdateViewModel(app: Application) : BaseViewModel(app) {
    val update = MutableLiveData<JsonResult<*>>()

    /** 检查版本 */
    fun checkUpdate() {
        request({
            server.get_update("android", AppUtils.getVersionCode(getApplication()).toString())
        }, onSuccess = { update.value = it })
    }
}
