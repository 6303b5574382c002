/*
 * Wraps a list of asset entries, each tying a goods item to prices and counts.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class AssetsRecode(
    val assets_list: List<Assets>
) {
    /**
     * Every price and count here is an Int, unlike the Double prices in AllCoupon.Coupons.
     */
    @Keep
    data class Assets(
        val goods_id: Int,
        val goods_name: String,
        val goods_img: String,
        val price: Int,
        val price_tj: Int,
        val id: Int,
        val is_type: Int,
        val s_sell_num: Int,
        val s_frozen_num: Int,
        val s_coupon_num: Int
    )
}
