/*
 * Holds view-model state for deleting a goods order and uploading an image for one. Each operation
 * sets loading to true before it starts and back to false when it finishes. Results go into
 * deleteData or resultData for the screen to observe. The upload runs in two stages: the
 * compressed image is sent first, and only after a successful upload is its returned URL linked to
 * the order id.
 */
package app.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.storage.AppUtils
import app.update.DisplayUtils
import app.util.ToastUtil
import client.comm.baoding.api.bean.GoodsOrder
import client.comm.baoding.api.bean.UploadRet
import client.comm.baoding.ui.CurGoodsOrderActivity
import client.comm.commlib.network.data.JsonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class GoodsOrderViewModel(app: Application) : BaseViewModel(app) {

    val loading = MutableLiveData<Boolean>(false)
    val imageUri = MutableLiveData<Uri>()
    val resultData = MutableLiveData<JsonResult<*>>()
    val deleteData = MutableLiveData<JsonResult<*>>()

    fun deleteOrder(id: String) {
        loading.value = true
        request({
            server.del_buy_order(id)
        }, onSuccess = {
            deleteData.value = it
        },
            onComplete = {
            loading.value = false
        })
    }

    // Compresses the chosen image, uploads it, then attaches the returned URL to the order
    fun uploadOrderImage(bean: GoodsOrder.Order, aaa: CurGoodsOrderActivity) {
        loading.value = true
        viewModelScope.launch {
            flow {
                // imageUri must be set before calling; a null value throws here, and the catch
                // below turns that into a toast.
                val inputUri = imageUri.value!!
                val file = AppUtils.compressImage(aaa, inputUri)
                val requestFile =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
                val filePart = MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    requestFile
                )
                // This stays null unless the timeout block assigns it, so a null response can be
                // emitted.
                var apiRet: Response<out JsonResult<*>>? = null
                val bodyTypes = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "file")
                DisplayUtils.runWithTimeout {
                    apiRet = server.upload(bodyTypes, filePart)
                }
                emit(apiRet)
            }.transform {
                var apiRet: Response<out JsonResult<*>>? = null
                // The order link is made only if the upload body reports success; otherwise null
                // is emitted, which sets resultData to null.
                if (it != null && it.body()?.isSuccess() == true) {
                    DisplayUtils.runWithTimeout {
                        val uploadRet = it.body()!!.data as UploadRet
                        apiRet = server.upload_img(
                            uploadRet.url,
                            bean.order_id.toString(),
                            "2"
                        )
                    }
                }
                emit(apiRet)
            }.flowOn(Dispatchers.IO).onCompletion {
                loading.value = false
            }.catch {
                if (null != it) {
                    ToastUtil.show("网络错误")
                }
            }.collectLatest {
                // This holds the link request's body, or null if either stage produced no
                // response.
                resultData.value = it?.body()
            }
        }
    }
}
