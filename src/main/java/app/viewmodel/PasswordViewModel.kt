/*
 * Backs a change-password form with three text fields held as LiveData, three visibility flags,
 * and submitPassword, which checks the input before calling server.set_pwd. Empty fields or a
 * mismatched confirmation stop with a toast and send no request. Otherwise submitBusy is set in
 * the start lambda, setPwdResult receives the reply, and the last lambda clears submitBusy.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.util.ToastUtil
import client.comm.commlib.network.data.JsonResult

class PasswordViewModel(app: Application) : BaseViewModel(app) {

    val setPwdResult = MutableLiveData<JsonResult<*>?>()
    val submitBusy = MutableLiveData<Boolean>()
    val oldPwd = MutableLiveData<String>()
    val newPwd = MutableLiveData<String>()
    val confirmPwd = MutableLiveData<String>()
    val showOld = MutableLiveData(false)
    val showNew = MutableLiveData(false)
    val showConfirm = MutableLiveData(false)

    fun submitPassword() {
        // TextUtils.isEmpty treats null as empty, so a field that was never set fails here, and
        // the !! reads inside the request lambda cannot throw.
        if (TextUtils.isEmpty(oldPwd.value)
            || TextUtils.isEmpty(newPwd.value)
            || TextUtils.isEmpty(confirmPwd.value)
        ) {
            ToastUtil.show("\u6240\u6709\u4e0d\u80fd\u4e3a\u7a7a")
            return
        }
        if (newPwd.value != confirmPwd.value) {
            ToastUtil.show("\u4e8c\u6b21\u8f93\u5165\u5bc6\u7801\u4e0d\u4e00\u81f4")
            return
        }
        request(
            { server.set_pwd(oldPwd.value!!, newPwd.value!!, confirmPwd.value!!) },
            { submitBusy.value = true },
            { setPwdResult.value = it },
            {},
            { submitBusy.value = false }
        )
    }

    fun toggleShowNew() {
        // The toggles rely on !!, which holds because all three flags start as false.
        showNew.value = !showNew.value!!
    }

    fun toggleShowConfirm() {
        showConfirm.value = !showConfirm.value!!
    }

    fun toggleShowOld() {
        showOld.value = !showOld.value!!
    }
}
