/*
 * Pages through three coupon lists, each with its own loading flag, page counter and result
 * LiveData, all fetched with server.user_coupons under a different fixed second argument. Each
 * load method passes the base request helper a start lambda that raises the flag and advances the
 * page, a lambda that publishes the response, and an onComplete that lowers the flag.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import client.comm.commlib.network.data.JsonResult

class CouponViewModel2(app: Application) : BaseViewModel(app) {

    val historyLoading = MutableLiveData(false)
    val couponLoading = MutableLiveData(false)
    val usedCouponLoading = MutableLiveData(false)
    val expiredCouponLoading = MutableLiveData(false)

    /**
     * Page counters start at 0 and only grow; nothing here sets them back to 0.
     */
    val couponPage = MutableLiveData(0)
    val usedCouponPage = MutableLiveData(0)
    val expiredCouponPage = MutableLiveData(0)

    val couponResult = MutableLiveData<JsonResult<*>?>()
    val usedCouponResult = MutableLiveData<JsonResult<*>?>()
    val expiredCouponResult = MutableLiveData<JsonResult<*>?>()

    fun loadCoupons() {
        // Drops the call while a load is in flight; the flag is cleared only in onComplete.
        if (couponLoading.value == true) return
        request({ server.user_coupons(couponPage.value!!, 0) }, { couponLoading.value = true; couponPage.value = couponPage.value!! + 1 }, {
            couponResult.value = it
        }, onComplete = { couponLoading.value = false })
    }

    fun loadExpiredCoupons() {
        if (expiredCouponLoading.value == true) return
        // This follows the same pattern as loadCoupons, with argument 2 and its own flag and
        // counter, so the three lists can load at the same time.
        request({ server.user_coupons(expiredCouponPage.value!!, 2) }, { expiredCouponLoading.value = true; expiredCouponPage.value = expiredCouponPage.value!! + 1 }, {
            expiredCouponResult.value = it
        }, onComplete = { expiredCouponLoading.value = false })
    }

    fun loadUsedCoupons() {
        if (usedCouponLoading.value == true) return
        request({ server.user_coupons(usedCouponPage.value!!, 1) }, { usedCouponLoading.value = true; usedCouponPage.value = usedCouponPage.value!! + 1 }, {
            usedCouponResult.value = it
        }, onComplete = { usedCouponLoading.value = false })
    }
}
