/*
 * Drives a password-reset form whose inputs are LiveData fields. requestVerifyCode asks the server
 * for a code for the entered phone, sending a timestamp and a signature with it. resetPassword
 * first checks that all four inputs are filled and that both passwords match, and only then sends
 * them with the code. Both requests share the loading flag, and two toggles flip the password
 * visibility flags.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.storage.AppUtils
import app.util.ToastUtil
import client.comm.commlib.network.data.JsonResult

class ResetPasswordViewModel(app: Application) : BaseViewModel(app) {
    val codeResult = MutableLiveData<JsonResult<*>?>()
    val loading = MutableLiveData(false)
    val phone = MutableLiveData("")
    val extraInput = MutableLiveData("")
    val password = MutableLiveData("")
    val verifyCode = MutableLiveData("")
    val codeButtonText = MutableLiveData("获取验证码")
    val confirmPassword = MutableLiveData<String>()
    val passwordVisible = MutableLiveData(false)
    val confirmPasswordVisible = MutableLiveData(false)
    /**
     * Set to false when a code request starts and back to true only in onFailure, so after a
     * successful request it stays false within this class.
     */
    val codeButtonEnabled = MutableLiveData(true)
    val resetResult = MutableLiveData<JsonResult<*>?>()

    fun requestVerifyCode() {
        if (TextUtils.isEmpty(phone.value)) {
            ToastUtil.show("手机号不能为空")
            return
        }
        // One millisecond timestamp string goes both to the signer and to getcode, so both see the
        // same value; phone.value!! holds because the empty check above rejected null.
        request(
            block = {
                val t = System.currentTimeMillis();
                val sign=AppUtils.sha256Signature(phone.value!!,t.toString());
                server.getcode(phone.value!!,t.toString(),sign);
            },
            onStart = {
                loading.value = true
                codeButtonEnabled.value = false
                codeResult.value = null
            },
            onSuccess = { ret ->
                codeResult.value = ret
            },
            onFailure = {
                codeButtonEnabled.value = true
            },
            onComplete = {
                loading.value = false
            }
        )
    }

    fun resetPassword() {
        // TextUtils.isEmpty treats null as empty, so confirmPassword, which starts as null, fails
        // this check until it is set.
        if (TextUtils.isEmpty(phone.value) || TextUtils.isEmpty(password.value)
            || TextUtils.isEmpty(confirmPassword.value) || TextUtils.isEmpty(verifyCode.value)
        ) {
            ToastUtil.show("所有不能为空")
            return
        }

        if (!password.value.equals(confirmPassword.value)) {
            ToastUtil.show("二次输入密码不一致")
            return
        }

        request(
            block = {
                server.forget_pwd(phone.value!!, verifyCode.value!!, password.value!!, confirmPassword.value!!);
            },
            onStart = {
                loading.value = true;
            },
            onSuccess = { ret ->
                resetResult.value = ret
            },
            onComplete = {
                loading.value = false;
            }
        )
    }

    fun togglePasswordVisible() {
        passwordVisible.value = !passwordVisible.value!!
    }

    fun toggleConfirmPasswordVisible() {
        confirmPasswordVisible.value = !confirmPasswordVisible.value!!
    }
}
