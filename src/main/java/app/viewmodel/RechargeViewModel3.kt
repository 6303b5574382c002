/*
 * Holds the state for a recharge screen: each loader runs a server call through request and puts
 * the raw JsonResult into its own LiveData for the UI to observe. deleteOrder and uploadImage both
 * take the order id from the first entry of recharge_list in currentRechargeResult, so
 * loadCurrentRecharge must have succeeded first. uploadImage chains two calls: a multipart file
 * upload, then a call that links the returned URL to that order. loading is raised by deleteOrder
 * and uploadImage and lowered when each finishes.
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
import app.storage.SharedPrefs
import app.update.DisplayUtils
import app.util.ToastUtil
import client.comm.baoding.api.bean.CurrentRechargeOrder
import client.comm.baoding.api.bean.UploadRet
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

//查询当前充值
class RechargeViewModel3(application: Application) : BaseViewModel(application) {

    /**
     * Set true by deleteOrder and uploadImage and reset to false in their completion handlers.
     */
    val loading = MutableLiveData(false)

    /**
     * Must be set before uploadImage is called, since that method reads it with a non-null
     * assertion.
     */
    val imageUri = MutableLiveData<Uri>()
    val userInfoResult = MutableLiveData<JsonResult<*>?>()//用户信息
    val currentRechargeResult = MutableLiveData<JsonResult<*>?>() //充值订单
    val deleteOrderResult = MutableLiveData<JsonResult<*>?>() //删除订单
    val uploadResult = MutableLiveData<JsonResult<*>?>() //上传


    fun loadCurrentRecharge() {
        request({
                            server.current_recharge()
                            }, onSuccess = {
                                currentRechargeResult.value = it
                            })
    }

    fun loadUserInfo() {
        request({
                            val result = server.userinfo()
                            val jsonResult = result.body() as JsonResult<*>?
                            if (jsonResult?.isSuccess() == true) {
                                // User info is cached only on success. The raw response is still
                                // passed on to onSuccess either way.
                                HashMapHolder.saveObject(getApplication<Application>(), jsonResult.data as UserInfo)
                                // Stores the user's status under the "userState" key, using the
                                // same cast as the line above.
                                SharedPrefs.put("userState", (jsonResult.data!! as UserInfo).status)
                            }
                            result
                            }, onSuccess = {
                                 userInfoResult.value=it
                            })
    }


    fun deleteOrder(){
        loading.value =true
        request({
                            // If currentRechargeResult is unset, its data is null, or
                            // recharge_list is empty, this line throws instead of sending the
                            // delete call.
                            server.del_order(
                                    (currentRechargeResult.value!!.data!! as CurrentRechargeOrder).recharge_list[0].id.toString()
                            )
                            }, onSuccess = {
                                 deleteOrderResult.value=it
                            }, onComplete = { loading.value = false })
    }


    fun uploadImage(lifecycleOwner: LifecycleOwner) {
        loading.value = true
        viewModelScope.launch {
            flow {
                val uri = imageUri.value!!
                val fileCompress = AppUtils.compressImage(lifecycleOwner,
                                                          uri)
                // The compressed file, not the file at the original Uri, is sent; its name becomes
                // the part's filename.
                val body = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), fileCompress)
                val part =
                        MultipartBody.Part.createFormData("file", fileCompress.name, body)
                val description = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "file")
                // t is assigned only inside the timeout block, so if that block does not assign
                // it, null is emitted and uploadResult ends up null.
                var t: Response<*>? = null
                DisplayUtils.runWithTimeout {
                    t = server.upload(
                            description,
                            part
                    )
                }
                emit(t)
            }.map {
                // The order is linked only when the first upload's body reports success. Otherwise
                // this step yields null, so the first call's error body never reaches
                // uploadResult.
                var t: Response<*>? = null
                if (it != null) {
                    val value = it.body() as JsonResult<*>?
                    if (value?.isSuccess() == true) {
                        DisplayUtils.runWithTimeout {
                            t =
                                    server.upload_img(
                                            (value.data!! as UploadRet).url,
                                            (currentRechargeResult.value!!.data!! as CurrentRechargeOrder).recharge_list[0].id.toString(),
                                            ""
                                    )
                        }
                    }
                }
                t
            }.flowOn(Dispatchers.IO).onCompletion {
                // onCompletion runs after both normal and exceptional termination, so loading is
                // cleared either way; the catch below then shows the error message.
                loading.value = false
            }.catch {
                it?.let { throwable ->
                    ToastUtil.show(throwable.message)
                }
            }.collectLatest {
                uploadResult.value = it?.body() as JsonResult<*>?
            }
        }
    }
}
