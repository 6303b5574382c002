/*
 * Backs a pay-password screen with LiveData that a view observes: one path requests a verification
 * code, the other checks a pay password and then submits a transaction. sendCode goes through the
 * base class's request helper and gets the user's phone from the in-memory HashMapHolder map or,
 * when the map lacks it, from a serialized file named after UserInfo, which it then stores in the
 * map. checkPayPwd chains two server calls in a flow on the IO dispatcher, making the second only
 * when the first body reports success, and posts the last response body to payResult. The
 * transaction call reads pwd, inputText and userInfo, so those must be set before it runs.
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
import client.comm.commlib.network.data.Ret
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

class PayPasswordViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Holds the body of the response checkPayPwd ends with: the transaction's if validation
     * succeeded, otherwise the validation's, and null when no response was produced.
     */
    val payResult = MutableLiveData<JsonResult<*>?>()
    val loading = MutableLiveData<Boolean>()
    val inputText = MutableLiveData<String>("")
    // 按钮文本
    val codeText = MutableLiveData("获取验证码")

    // 是否可编辑，防止疯狂请求
    val enabled = MutableLiveData(true)
    val pwd  = MutableLiveData<String>()

    /**
     * Cleared to null in onStart so each code request starts with no stale result, then set to the
     * server's result on success.
     */
    val codeResult = MutableLiveData<JsonResult<*>?>()
    val userInfo = MutableLiveData<UserInfo>()

    /**
     * Turns enabled off at start and turns it back on only on failure, so after a successful send
     * enabled stays false.
     */
    fun sendCode(){
        request(
            block = {
                val timestamp = System.currentTimeMillis()
                val context = getApplication<Application>()
                // 优先取内存缓存，否则读取本地序列化保存的用户信息
                val info: UserInfo? = if (HashMapHolder.getHashMap().containsKey(UserInfo::class.java.name)) {
                    HashMapHolder.getHashMap()[UserInfo::class.java.name] as UserInfo
                } else {
                    var fileStream: FileInputStream? = null
                    var objectStream: ObjectInputStream? = null
                    try {
                        if (File(context.filesDir, UserInfo::class.java.name).exists()) {
                            fileStream = context.openFileInput(UserInfo::class.java.name)
                            objectStream = ObjectInputStream(fileStream)
                            val cached = objectStream.readObject() as UserInfo
                            // Storing the deserialized object in the shared map lets later calls
                            // skip the file read.
                            HashMapHolder.getHashMap()[UserInfo::class.java.name] = cached
                            cached
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        // 读取失败视为没有缓存
                        null
                    } finally {
                        fileStream?.close()
                        objectStream?.close()
                    }
                }
                server.getcode( info!!.phone, timestamp.toString(),
                    AppUtils.sha256Signature(info.phone, timestamp.toString())
                )
            },
            onStart = {
                loading.value = true
                enabled.value = false
                codeResult.value = null
            },
            onSuccess = {
                codeResult.value = it
            },
            onFailure = {
                enabled.value = true
            },
            onComplete = {
                loading.value = false
            }
        )
    }
    /**
     * Sets loading at once on the caller's thread; the catch and onCompletion steps below both set
     * it back to false.
     */
    fun checkPayPwd(it:String) {
        loading.value = true
        viewModelScope.launch {
            flow {
                var res: Response<JsonResult<Ret>>? = null
                // 第一步：验证支付密码
                DisplayUtils.runWithTimeout {
                    res = server.validatePayPwd(it)
                }
                // res stays null unless the block assigned it; a null passes through map unchanged
                // and becomes a null payResult.
                emit(res)
            }.map { step1Result ->
                var result: Response<JsonResult<Ret>>? = step1Result

                // 第二步：判断是否成功（step1Result 是 Response<JsonResult>，包含 body）
                if (step1Result != null && step1Result.body()?.isSuccess== true) {

                    // 第三步：执行成功后的操作
                    DisplayUtils.runWithTimeout {
                        // The literal string arguments are passed as given; the other values come
                        // from LiveData fields, and each must be non-null here or the !! throws.
                        result = server.tx(
                            this@PayPasswordViewModel.pwd.value!!,
                            "2",
                            "0",
                            inputText.value!!,
                            userInfo.value!!.phone
                        )
                    }
                }
                // When validation did not succeed, result still holds the step-one response, so
                // that response's body reaches payResult.
                result
            }.flowOn(Dispatchers.IO)
                .catch {
                    // 异常处理
                    loading.value = false
                    ToastUtil.show("网络错误")
                }.onCompletion {
                    loading.value = false
                    if (it != null) {
                        ToastUtil.show("网络错误")
                    }
                }.collectLatest {
                    // flowOn moves only the upstream to IO, so this collector runs on the
                    // viewModelScope dispatcher, which is the main thread, where setting value is
                    // allowed.
                    payResult.value = it?.body()
                }
        }
    }
}
