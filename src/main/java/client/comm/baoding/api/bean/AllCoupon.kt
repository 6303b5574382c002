/*
 * Holds a list of coupon records, each carrying its prices, creation and expiry times, and a
 * status code.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class AllCoupon(
    val coupons_list: List<Coupons>
) {
    @Keep
    data class Coupons(
        val coupons_id: Int,
        val coupons_img: String,
        val create_time: String,
        val expiration_time: String,
        val minus_price: Double,
        val name: String,
        val pay_price: Double,
        val price: Double,
        val status: Int
    )
}
