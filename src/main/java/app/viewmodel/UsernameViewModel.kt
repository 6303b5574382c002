/*
 * Submits a new username: resetUsername rejects an empty value with a toast before calling
 * server.reset_username, then reports progress through resetLoading and the response through
 * resetResult.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.util.ToastUtil
import client.comm.commlib.network.data.JsonResult

class UsernameViewModel(app: Application) : BaseViewModel(app) {

    val username = MutableLiveData("")
    val resetLoading = MutableLiveData(false)
    val resetResult = MutableLiveData<JsonResult<*>?>()

    fun resetUsername() {
        // TextUtils.isEmpty is true for both null and an empty string, so the !! below cannot fail
        // on null.
        if (TextUtils.isEmpty(username.value)) {
            ToastUtil.show("用户名不得为空")
            return
        }
        request({ server.reset_username(username.value!!) },
                { resetLoading.value = true },
                { resetResult.value = it },
                {},
                onComplete = { resetLoading.value = false })
    }
}
