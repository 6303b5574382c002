/*
 * Backs a login screen. Two-way LiveData fields hold the account, the password and the checkbox
 * states, and login() checks them, calls the server on the IO dispatcher and publishes the outcome
 * in loginResult. When login succeeds, the token, the fetched UserInfo and its status are saved
 * before the result is posted. The open methods start screens from UpdateManager's current
 * activity and do nothing when it is null.
 */
package app.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.update.UpdateManager
import app.base.BaseViewModel
import client.comm.baoding.api.bean.Auth
import client.comm.baoding.api.bean.UserInfo
import client.comm.baoding.ui.RegisterActivity
import client.comm.baoding.ui.WebPayActivity
import client.comm.baoding.ui.WjmmActivity
import client.comm.commlib.network.data.JsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import app.storage.HashMapHolder
import app.storage.SharedPrefs
import app.util.ToastUtil

/**
 * 登录视图模型，负责处理登录相关业务逻辑
 */
class LoginViewModel(app: Application) : BaseViewModel(app) {
    // 登录结果
    val loginResult = MutableLiveData<JsonResult<*>>()

    // 账号
    val account = MutableLiveData<String>()

    // 密码
    val password = MutableLiveData<String>()

    // 加载状态
    val loading = MutableLiveData(false)

    // 记住密码状态
    val rememberPassword = MutableLiveData(false)

    // 是否同意隐私政策
    val privacyAgreed = MutableLiveData(false)

    /**
     * 清除账号
     */
    fun clearAccount() {
        // Sets an empty string rather than null, and the empty check in login() rejects either
        // one.
        account.value = ""
    }

    /**
     * 忘记密码
     */
    fun openForgetPassword() {
        UpdateManager.instance.activity?.run {
            startActivity(
                Intent(this, WjmmActivity::class.java)
            )
        }
    }

    /**
     * 注册
     */
    fun openRegister() {
        UpdateManager.instance.activity?.run {
            startActivity(
                Intent(this, RegisterActivity::class.java)
            )
        }
    }


    /**
     * 登录
     */
    fun login() {

        // Comparing with false lets a null value pass this check. The field starts as false, so
        // login stays blocked until the user toggles agreement.
        if (privacyAgreed.value == false) {
            ToastUtil.show("请您详细阅读并同意用户协议和隐私政策")
            return
        }

        // Both fields must be non-null and non-empty, which the later !! reads inside the flow
        // rely on.
        if (account.value.isNullOrEmpty() || password.value.isNullOrEmpty()) {
            ToastUtil.show("账户和密码不能为空")
            return
        }

        viewModelScope.launch {
            // Set on the main thread before the flow starts. It is cleared in collect when a
            // result arrives or in catch when an error occurs.
            loading.value = true
            flow {
                emit(
                    server.login(
                        username = account.value!!,
                        password = password.value!!,
                        device = "android",
                        deviceId = Settings.Secure.getString(
                            UpdateManager.instance.activity!!.contentResolver,
                            Settings.Secure.ANDROID_ID
                        ),
                        deviceName = "${Build.BRAND} ${Build.MODEL}"
                    )
                )
            }.map {
                // Starts as a result that carries only the login message, so a rejected login is
                // emitted with that message.
                var result: JsonResult<*>? = JsonResult<Auth>().also { jsonResult: JsonResult<Auth> ->
                    jsonResult.message = it.body()?.message
                }
                val body = it.body()
                if (body?.isSuccess == true) {
                    // The token is stored before the user info request, so it stays saved even if
                    // that request fails.
                    SharedPrefs.put("token", body.data!!.token)
                    val userinfo = server.userinfo()
                    if (userinfo.body()?.isSuccess == true) {
                        val info = userinfo.body()!!.data as UserInfo
                        HashMapHolder.saveObject(context, info)
                        SharedPrefs.put("userState", info.status)
                    }
                    // 登录成功后以用户信息结果作为最终结果
                    result = userinfo.body()
                    if (result?.isSuccess == true) {
                        val info = result.data as UserInfo
                        HashMapHolder.saveObject(context, info)
                        SharedPrefs.put("userState", info.status)
                    }
                }
                result
            }.flowOn(Dispatchers.IO)
                .catch {
                    // An error resets loading and shows the network error toast here. Nothing is
                    // emitted, so loginResult keeps its previous value.
                    loading.value = false
                    ToastUtil.show("网络错误")
                }.onCompletion {
                    // A null cause means normal completion, so this toast shows only when an
                    // exception reaches this stage.
                    it ?: return@onCompletion
                    ToastUtil.show("网络错误")
                }.collect {
                    loading.value = false
                    loginResult.value = it
                }
        }
    }

    /**
     * 隐私政策
     */
    fun openPrivacyPolicy() {
        UpdateManager.instance.activity?.run {
            startActivity(
                Intent(this, WebPayActivity::class.java)
                    .putExtra("title", "隐私政策")
                    .putExtra("adInfo", app.net.SignedApiClient.baseUrl() + "yinsi.html")
            )
        }
    }

    fun toggleRememberPassword() {
        // Relies on the value never being null. It starts as false, so the first call sets it to
        // true.
        rememberPassword.value = !rememberPassword.value!!
    }

    /**
     * 切换隐私政策同意状态
     */
    fun togglePrivacyAgreed() {
        privacyAgreed.value = !privacyAgreed.value!!
    }

    /**
     * 打开用户协议
     */
    fun openUserAgreement() {
        UpdateManager.instance.activity?.run {
            startActivity(
                Intent(this, WebPayActivity::class.java)
                    .putExtra("title", "用户协议")
                    .putExtra("adInfo", app.net.SignedApiClient.baseUrl() + "zhuceyinsi.html")
            )
        }
    }
}
