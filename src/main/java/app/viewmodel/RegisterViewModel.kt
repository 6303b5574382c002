/*
 * Holds the registration, SMS-code and real-name identity form state as LiveData fields that a
 * screen can bind to. register and sendCode check their fields, set loading, and pass a server
 * call with result callbacks to the inherited request helper. submitIdentity checks the ID dates.
 * It then runs a flow that compresses and uploads the photo, posts the identity data with the
 * returned URL, and publishes the outcome to realNameResult.
 */
package app.viewmodel

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import client.comm.baoding.api.bean.UploadRet
import client.comm.commlib.network.data.JsonResult
import app.update.DisplayUtils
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
import retrofit2.Response
import app.util.ToastUtil
import app.storage.AppUtils

class RegisterViewModel(app: Application) : BaseViewModel(app) {
    val phone = MutableLiveData<String>("")
    val account = MutableLiveData<String>("")
    val password = MutableLiveData<String>("")
    val confirmPassword = MutableLiveData<String>("")
    val smsCode = MutableLiveData<String>("")
    val idNumber = MutableLiveData<String>("")

    val loading = MutableLiveData<Boolean>()
    val protocolChecked = MutableLiveData(false)
    val passwordVisible = MutableLiveData(false)
    val codeButtonEnabled = MutableLiveData(true)
    val validityMode = MutableLiveData(-1)
    val codeButtonText = MutableLiveData("获取验证码")

    val registerResult = MutableLiveData<JsonResult<*>?>() // 注册结果
    val sendCodeResult = MutableLiveData<JsonResult<*>?>() // 发送验证码结果
    val realNameResult = MutableLiveData<JsonResult<*>?>() // 上传照片和用户信息结果

    /**
     * 上传照片和用户信息
     */
    val startDate = MutableLiveData("")
    val name = MutableLiveData("")
    val imageUri = MutableLiveData<Uri?>(null)
    val endDate = MutableLiveData("")
    val validityLabel = MutableLiveData("有效期")
    val endDateLong = MutableLiveData("")

    fun submitIdentity(owner: LifecycleOwner) {
        if (TextUtils.isEmpty(startDate.value) || TextUtils.isEmpty(name.value) || TextUtils.isEmpty(endDate.value) || imageUri.value == null) {
            ToastUtil.show("所有不能为空")
            return
        }
        // Type 0 is a bounded period and needs endDateLong. Any other label, such as the one
        // setValidityType sets for a non-zero argument, gives type 1 and sends an empty end2.
        val validityType = if (validityLabel.value.equals("有效期")) 0 else 1
        val end1 = endDate.value!!.replace("-","")
        val end2 = if (validityType == 0) endDateLong.value!!.replace("-","") else ""
        if (validityType == 0) {
            // Both dates must share month and day and lie at least five years apart. For example,
            // 2020-05-01 and 2030-05-01 become 20200501 and 20300501, with matching tails 0501 and
            // a gap of 10, so they pass. 2023-05-01 with 2027-05-01 gives a gap of 4 and is
            // rejected.
            if (end2.isEmpty() || end1.substring(4) != end2.substring(4)) {
                ToastUtil.show("请输入有效的日期")
                return
            }
            val y1 = end1.substring(0, 4).toInt()
            val y2 = end2.substring(0, 4).toInt()
            if (y2 - y1 < 5) {
                ToastUtil.show("请输入有效的日期")
                return
            }
        }
        loading.value = true
        viewModelScope.launch {
            flow {
                val compressed = AppUtils.compressImage(owner,imageUri.value!!)
                val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), compressed)
                val filePart = MultipartBody.Part.createFormData("file", compressed.name, requestFile)
                val desc = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "file")
                // the upload response is handed out through a captured variable
                var up: Response<JsonResult<UploadRet>>? = null
                DisplayUtils.runWithTimeout {
                    up = server.upload(desc, filePart)
                }
                // If the block never assigns up, null is emitted and the next stage also emits
                // null.
                emit(up)
            }.transform { up ->
                var jVal: JsonResult<*>? = null
                // realNameResult receives the real-name response body after a successful upload,
                // or a result holding only the upload's message on failure, or null when the
                // upload has no body.
                val upData = up?.body()
                if (upData != null) {
                    if (upData.isSuccess) {
                        DisplayUtils.runWithTimeout {
                            jVal = server.user_real_name(
                                startDate.value!!, name.value!!,
                                upData.data!!.url, validityType.toString(), end1, end2
                            )?.body()
                        }
                    } else {
                        jVal = JsonResult<String>().apply {
                            setMessage(upData.message)
                        }
                    }
                }
                emit(jVal)
            }.flowOn(Dispatchers.IO)
                .onCompletion { error ->
                    loading.value = false
                    // Because of flowOn, compression and both server calls run on IO, while
                    // onCompletion and collect run in viewModelScope. Loading is cleared whether
                    // the flow ends or throws. A thrown error's message is toasted, and the empty
                    // catch then stops it, leaving realNameResult unchanged.
                    error?.let {
                        ToastUtil.show(it.message)
                    }
                }
                .catch { }
                .collect {
                    realNameResult.value = it
                }
        }
    }

    fun setValidityType(i: Int) {
        validityLabel.value = if (i == 0) "有效期" else "长期"
    }

    fun register() {
        if (TextUtils.isEmpty(phone.value) || TextUtils.isEmpty(idNumber.value) || TextUtils.isEmpty(account.value) ||
            TextUtils.isEmpty(smsCode.value) || TextUtils.isEmpty(confirmPassword.value) || TextUtils.isEmpty(password.value)) {
            ToastUtil.show("所有不能为空")
            return
        }
        if (!password.value.equals(confirmPassword.value)) {
            ToastUtil.show("两次密码输入不一致")
            return
        }
        loading.value = true
        // The first lambda builds the call, and the others clear or set registerResult and reset
        // loading; when each runs is decided by request.
        request({
            server.register(account.value!!, phone.value!!, password.value!!, confirmPassword.value!!, smsCode.value!!, idNumber.value!!)
        },{registerResult.value = null},{registerResult.value = it},onComplete = {loading.value = false})
    }

    fun togglePasswordVisible() {
        passwordVisible.value = !passwordVisible.value!!
    }

    fun toggleProtocolChecked() {
        protocolChecked.value = !protocolChecked.value!!
    }

    fun toggleValidityMode() {
        if (validityMode.value == 1) {
            // The starting value -1 becomes 1 on the first toggle.
            validityMode.value = -11
        } else {
            validityMode.value = 1
        }
    }

    fun sendCode() {
        if (TextUtils.isEmpty(phone.value)) {
            ToastUtil.show("手机号不能为空")
            return
        }
        loading.value = true
        request({
            val timeStamp = System.currentTimeMillis()
            // The signature covers the phone and the same timestamp string that is sent alongside
            // it.
            val signature = AppUtils.sha256Signature(phone.value!!, timeStamp.toString())
            server.getcode(phone.value!!,timeStamp.toString(),signature)
        },{
            // These callbacks disable the code button and clear sendCodeResult, publish the
            // response, re-enable the button, and clear loading.
            codeButtonEnabled.value = false
            sendCodeResult.value = null
        },{sendCodeResult.value = it},{codeButtonEnabled.value = true},{loading.value = false})
    }
}
