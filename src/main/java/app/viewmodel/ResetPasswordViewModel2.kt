/*
 * Backs a reset-password screen whose inputs are two-way LiveData fields. sendVerifyCode signs the
 * phone number with a timestamp and requests a code, keeping the code button disabled unless the
 * call fails. resetPassword checks that every input is filled and the passwords match, then
 * submits them with forgetResult. Both share the loading flag.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.storage.AppUtils
import app.util.ToastUtil
import client.comm.commlib.network.data.JsonResult

class ResetPasswordViewModel2(app: Application) : BaseViewModel(app) {

    val verifyResult = MutableLiveData<JsonResult<*>?>()

    val sendCodeResult = MutableLiveData<JsonResult<*>?>()

    val loading = MutableLiveData(false)  // 加载状态


    val newPassword = MutableLiveData<String?>()
    val verifyCode = MutableLiveData<String?>()
    val phone = MutableLiveData<String?>()

    val forgetResult = MutableLiveData<String>()

    //验证码按钮文字
    val codeButtonText = MutableLiveData<String>("获取验证码")
    //验证码按钮状态
    val codeButtonEnabled = MutableLiveData<Boolean>(true)





    val confirmPassword = MutableLiveData<String?>()

    // 新密码明文/密文
    val passwordVisible = MutableLiveData(false)
    // 确认密码明文/密文
    val confirmVisible = MutableLiveData(false)

    fun sendVerifyCode() {
        // TextUtils.isEmpty counts null as empty, so an unset phone is rejected before the request
        // is built.
        if (TextUtils.isEmpty(phone.value)) {
            ToastUtil.show("手机号不能为空")
            return
        }
        request(
            block = {
                val timestamp = System.currentTimeMillis()
                val md5Sign = AppUtils.sha256Signature(phone.value!!,timestamp.toString())
                server.getcode(
                    phone.value!!,
                    timestamp.toString(),
                    md5Sign,

                )
            },
            onStart = {
                loading.value = true
                codeButtonEnabled.value = false
                sendCodeResult.value = null
            },
            onSuccess = {
                sendCodeResult.value = it
            },
            onFailure = {
                codeButtonEnabled.value = true
            },
            onComplete = {
                loading.value = false
            }
        )
    }

    // 密码切换
    fun togglePasswordVisible() { passwordVisible.value = !passwordVisible.value!! }
    fun toggleConfirmVisible() { confirmVisible.value = !confirmVisible.value!! }


    fun resetPassword() {
        // Empty or null in any of the four fields shows one message and sends nothing.
        if (TextUtils.isEmpty(phone.value) || TextUtils.isEmpty(verifyCode.value) || TextUtils.isEmpty(newPassword.value) ||  TextUtils.isEmpty(confirmPassword.value)) {
            ToastUtil.show("所有不能为空")
            return
        }
        // Plain text comparison, e.g. "abc123" against "abc124" is rejected before any request.
        if (newPassword.value.toString() != confirmPassword.value.toString()  ){
            ToastUtil.show("二次输入密码不一致")
            return
        }
        request(
            block = {
                server.forget_pay(
                    forgetResult.value!!,
                    phone.value!!,
                    verifyCode.value!!,
                    newPassword.value!!,
                    confirmPassword.value!!

                )
            },
            onStart = {
                loading.value = true
                sendCodeResult.value = null
            },
            onSuccess = {
                verifyResult.value = it
            },
            onComplete = {
                loading.value = false
            }
        )

    }

}
