/*
 * Backs a verification screen with LiveData: it picks a verification type, requests an SMS code
 * for the stored user's phone, and checks a pay password before a follow-up request. The code
 * request goes through the inherited request helper and its start, success, failure and complete
 * callbacks. Each pay-password method builds a flow on the IO dispatcher that validates the
 * password first and makes its second call only when validation succeeds. verifyType, token and
 * verifyResult must be set before that second call, because the last two are force-unwrapped
 * there.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.storage.AppUtils
import app.storage.HashMapHolder
import app.update.DisplayUtils
import app.util.ToastUtil
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class VerifyCodeViewModel(app: Application) : BaseViewModel(app) {
    //请求结果
    val sendResult = MutableLiveData<JsonResult<*>?>()
    val validateResult = MutableLiveData<JsonResult<*>?>()

    val loading = MutableLiveData<Boolean?>()

    /**
     * Starts at -1, which verifyPayPassword maps to type "1" through its else branch.
     */
    val verifyType = MutableLiveData<Int?>(-1)
    val inputCode = MutableLiveData("")
    val sendButtonText = MutableLiveData("获取验证码")
    val sendEnabled = MutableLiveData(true)
    val token = MutableLiveData<String?>()

    val payResult = MutableLiveData<JsonResult<*>?>()
    val verifyResult = MutableLiveData<UserInfo?>()
    fun selectType3() {
        verifyType.value = 3
    }

    fun selectType4() {
        verifyType.value = 4
    }

    fun selectType2() {
        verifyType.value = 2
    }

    fun selectType1() {
        verifyType.value = 1
    }

    /**
     * The same timestamp string is sent and signed together with the phone, so the signature
     * matches the time that is sent.
     */
    fun sendVerifyCode() {
        request(
            block = {
                val t = System.currentTimeMillis()
                val service = context
                // 优先取内存缓存中的用户信息，否则从文件中反序列化
                val userinfo: UserInfo? = if (HashMapHolder.getHashMap().containsKey(UserInfo::class.java.name)) {
                    HashMapHolder.getHashMap()[UserInfo::class.java.name] as UserInfo
                } else {
                    // A UserInfo serialized to a file named after the class is read once and then
                    // cached in HashMapHolder, so later calls skip the disk; any read error gives
                    // null.
                    var stream: FileInputStream? = null
                    var objectStream: ObjectInputStream? = null
                    try {
                        if (File(service.filesDir, UserInfo::class.java.name).exists()) {
                            stream = service.openFileInput(UserInfo::class.java.name)
                            objectStream = ObjectInputStream(stream)
                            val info = objectStream.readObject() as UserInfo
                            HashMapHolder.getHashMap()[UserInfo::class.java.name] = info
                            info
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    } finally {
                        // Runs on success and on failure, so both streams are closed either way.
                        stream?.close()
                        objectStream?.close()
                    }
                }
                server.getcode(
                    userinfo!!.phone,
                    t.toString(),
                    AppUtils.sha256Signature(userinfo.phone, t.toString())
                )
            },
            onStart = {
                loading.value = true
                sendEnabled.value = false
                payResult.value = null
            },
            onSuccess = {
                payResult.value = it
            },
            onFailure = {
                sendEnabled.value = true
            },
            onComplete = {
                loading.value = false
            })
    }

    fun verifyPayPassword(it: String, wtype: String) {
        loading.value = true
        viewModelScope.launch {
            // t stays null unless the timeout block assigns it, so a null response can be emitted.
            flow {
                var t: Response<*>? = null
                DisplayUtils.runWithTimeout {
                    t = server.validatePayPwd(it)
                }
                emit(t)
            }.map { h ->
                var t: Response<*>? = h
                // For example, verifyType 3 gives "3", while -1 or null gives "1".
                val v: String = when (verifyType.value) {
                    2 -> "2"
                    3 -> "3"
                    4 -> "4"
                    else -> "1"
                }
                // Only a successful validation replaces t with the tx_notsms response; otherwise
                // the validation response goes through to sendResult, so observers still receive
                // its code and message.
                if ((h?.body() as JsonResult<*>?)?.isSuccess == true) {
                    DisplayUtils.runWithTimeout {
                        t = server.tx_notsms(
                            token.value!!,
                            wtype,
                            v,
                            verifyResult.value!!.phone
                        )
                    }
                }
                t
            }
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    // Placed before catch, so loading is cleared after both success and error.
                    loading.value = false
                }.catch { e ->
                    if (e != null) {
                        //失败
                        ToastUtil.show("网络错误")
                    }
                }.collectLatest {
                    // The collector runs in viewModelScope, off the IO dispatcher, because flowOn
                    // affects only the steps above it.
                    sendResult.value = it?.body() as JsonResult<*>?
                }
        }
    }

    fun verifyPayPasswordAlt(it: String, wtype: String?) {
        loading.value = true
        viewModelScope.launch {
            flow {
                var t: Response<*>? = null
                DisplayUtils.runWithTimeout {
                    t = server.validatePayPwd(it)
                }
                emit(t)
            }.map { h ->
                val r = JsonResult<String>().apply {
                    data = null
                    message = (h?.body() as JsonResult<*>?)?.message
                    code = (h?.body() as JsonResult<*>?)?.code ?: 0
                }
                var t: JsonResult<*>? = r
                if ((h?.body() as JsonResult<*>?)?.isSuccess == true) {
                    DisplayUtils.runWithTimeout {
                        // On success the ktx body replaces the copied result; wtype may be null
                        // here.
                        t = server.ktx(wtype, token.value!!).body()
                    }
                }
                t
            }
                .flowOn(Dispatchers.IO)
                .onCompletion {
                    loading.value = false
                }.catch { e ->
                    if (e != null) {
                        //失败
                        ToastUtil.show("网络错误")
                    }
                }.collectLatest {
                    // Receives either the ktx body or the copied validation result, whichever the
                    // map step produced.
                    validateResult.value = it
                }
        }
    }
}
