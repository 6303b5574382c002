/*
 * Keeps the fields of a verification form as LiveData and runs two network operations for it.
 * sendCode signs the stored user's phone with the current timestamp and asks for a code, and it
 * toggles loading and enabled around the call. uploadImage compresses the selected image and
 * uploads it as multipart data. Only if that upload succeeds does it submit tx2 with the form
 * fields and the returned url, then it publishes the final body to uploadResult. imageUri, code,
 * phone and userInfo are dereferenced with !!, so they must be set before uploadImage runs.
 */
package app.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.storage.AppUtils
import app.storage.HashMapHolder
import app.update.DisplayUtils
import app.util.ToastUtil
import client.comm.baoding.api.bean.UploadRet
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.network.data.JsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class VerifyViewModel  constructor (application: Application) : BaseViewModel(application){
    val uploadResult = MutableLiveData<JsonResult<*>?>()
    val loading = MutableLiveData<Boolean>()
    // 撤销：清空表单（提取金额、验证码、收款方式）
    fun reset (){
        code.value = ""
        phone.value = ""
        type.value = -1
    }
    /**
     * -1 means no method is selected, and reset restores it.
     */
    val type = MutableLiveData<Int>(-1)
    fun selectTypeThree(){
        type.value = 3
    }
    fun selectTypeTwo(){
        type.value = 2
    }
    fun selectTypeOne(){
        type.value = 1
    }
    val phone = MutableLiveData<String>("")
    val buttonText = MutableLiveData<String>("获取验证码")
    val enabled = MutableLiveData<Boolean>(true)
    /**
     * After a success enabled stays false, because only onFailure sets it back to true.
     */
    fun sendCode (){
        request(
            block ={
                val timestamp =System.currentTimeMillis()
                val userByFile = HashMapHolder.readObjectFromLocal<UserInfo>(getApplication<Application>())!!
                val pass = AppUtils.sha256Signature(userByFile.phone,timestamp.toString())
                server.getcode(userByFile.phone,timestamp.toString(),pass)
            },
            onStart={
                loading.value = true
                enabled.value = false
                codeResult.value = null
            },
            onSuccess = {ms->
                codeResult.value = ms
            },
            onFailure = {
                enabled.value = true
            },
            onComplete = {
                loading.value = false
            }
        )
    }
    val code = MutableLiveData<String> ()
    val codeResult = MutableLiveData<JsonResult<*>?>()
    val userInfo = MutableLiveData<UserInfo>()
    val imageUri = MutableLiveData<Uri>()
    fun uploadImage(owner:LifecycleOwner){
        // This is set on the main thread before launching, and onCompletion clears it whatever the
        // outcome.
        loading.value = true
        viewModelScope.launch {
            flow<Response<out JsonResult<*>>?> {
                val file = AppUtils.compressImage(owner, imageUri.value!!)
                val requestFile: RequestBody =file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                val double = "file".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                var dd: Response<out JsonResult<*>>? = null
                // dd stays null unless the block assigns it, and a null is then emitted
                // downstream.
                DisplayUtils.runWithTimeout{
                    dd = server.upload(double,body)
                }
                emit(dd)
            }.transform {
                var responseT:Response<out JsonResult<*>>? = null
                // With no body or a failed result, responseT stays null, so uploadResult ends up
                // null.
                it?.body()?.let { ms->
                    if (ms.isSuccess()) {
                        // Any value other than 1 to 3, including the unselected -1, is sent as
                        // "1".
                        val type2 = when(type.value){
                            1-> "1"
                            2-> "2"
                            3-> "3"
                            else-> "1"
                        }
                        DisplayUtils.runWithTimeout {
                            // The upload's data is cast to UploadRet for its url, and the second
                            // argument is always "2".
                            responseT = server.tx2(code.value!!,"2",type2,phone.value!!,userInfo.value!!.phone,(ms.data!! as UploadRet).url)
                        }
                    }
                }
                emit(responseT)
            }.flowOn(Dispatchers.IO).catch{
                loading.value = false
                ToastUtil.show("网络错误")
                emit(null)
            }.onCompletion { throwable-> //完成
                loading.value = false
                throwable?.let {
                    ToastUtil.show("网络错误")
                }
            }.collect {
                // Null when either request produced no body or failed.
                uploadResult.value = it?.body()
            }
        }
    }
}
