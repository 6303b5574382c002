package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.adapter.RequestViewModel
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
    val couponResult = MutableLiveData<JsonResult>()
    val allCouponResult = MutableLiveData<JsonResult>()

    /**
     * 发送获取优惠券请求。
     */
    fun loadCoupons(id: String) {
        // There is no early return here. onSuccess raises loading and onFinish lowers it.
        RequestViewModel.requestWithDefaults(
            this,
            network = { -> api()
                .get_coupons(id)},
            onSuccess = { loading.setValue(true)},
            onResult = { result -> allCouponResult.setValue(result)},
            onFinish = { loading.setValue(false) }
        )
    }

    /**
     * 获取全部优惠券。
     */
    fun loadAllCoupons() {
        // Returns early while allCouponsLoaded is true. onFinish sets it back to false, so it only
        // blocks while a request is running.
        if (allCouponsLoaded.value!!) return
        RequestViewModel.requestWithDefaults(
            this,
            network = { -> api()
                .all_coupon()},
            onSuccess = { allCouponsLoaded.setValue(true)},
            onResult = { result -> couponResult.setValue(result)},
            onFinish = { allCouponsLoaded.setValue(false) }
        )
    }
}
