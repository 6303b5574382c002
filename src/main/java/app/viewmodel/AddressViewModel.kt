/*
 * Collects address form fields as LiveData, checks them, and sends them through
 * server.set_user_address. saving tracks the call and result receives the reply.
 */
package app.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.util.ToastUtil
import client.comm.commlib.network.data.JsonResult

/**
 * ViewModel with Address page.
 */
class AddressViewModel(app: Application) : BaseViewModel(app) {
    /** 手机号 */
    val phone = MutableLiveData("")

    /** 姓名 */
    val name = MutableLiveData("")

    /** 详细地址 */
    val detail = MutableLiveData("")

    /** 地区 */
    val region = MutableLiveData("")

    /** 其它 */
    val extra = MutableLiveData("")

    /** 邮编 */
    val zipCode = MutableLiveData("")

    /**
     * Raised by the second lambda given to request and lowered by the last.
     */
    val saving = MutableLiveData(false)

    val result = MutableLiveData<JsonResult<*>>()

    /** 保存地址 */
    fun saveAddress() {
        // Only phone, detail, region and zipCode are checked. An empty one shows a toast and
        // nothing is sent.
        if (TextUtils.isEmpty(phone.value) || TextUtils.isEmpty(detail.value) || TextUtils.isEmpty(region.value) || TextUtils.isEmpty(zipCode.value)) {
            ToastUtil.show("所有不得为空")
            return
        }
        request({
            // region needs at least three space-separated parts: "A B C" gives it[0]=A, it[1]=B,
            // it[2]=C. Fewer parts make the indexing throw.
            region.value!!.split(" ").let {
                server.set_user_address(
                    name.value!!,
                    phone.value!!,
                    detail.value!!,
                    it[0], it[1], it[2], zipCode.value!!
                )
            }
        }, { saving.value = true }, { result.value = it }, {}, { saving.value = false })
    }
}
