package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

/**
 * 优惠券 ViewModel。
 */
class CouponViewModel(application: Application) : BaseViewModel(application) {

    // 状态
    val loading = MutableLiveData(false)
    val allCouponsLoaded = MutableLiveData(false)

    // 结果 LiveData
    val couponResult = MutableLiveData<JsonResult<*>>()
    val allCouponResult = MutableLiveData<JsonResult<*>>()

    /**
     * 发送获取优惠券请求。
     */
    fun loadCoupons(id: String) {
        // There is no early return here. onStart raises loading and onComplete lowers it.
        request(
            block = { -> server
                .get_coupons(id)},
            onStart = { loading.setValue(true)},
            onSuccess = { result -> allCouponResult.setValue(result)},
            onComplete = { loading.setValue(false) }
        )
    }

    /**
     * 获取全部优惠券。
     */
    fun loadAllCoupons() {
        // Returns early while allCouponsLoaded is true. onComplete sets it back to false, so it only
        // blocks while a request is running.
        if (allCouponsLoaded.value!!) return
        request(
            block = { -> server
                .all_coupon()},
            onStart = { allCouponsLoaded.setValue(true)},
            onSuccess = { result -> couponResult.setValue(result)},
            onComplete = { allCouponsLoaded.setValue(false) }
        )
    }
}
