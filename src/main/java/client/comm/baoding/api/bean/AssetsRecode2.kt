/*
 * Pairs a Total summary with a list of MyGoodsInfo entries; every amount is a String, and
 * goods_sell is the only Int.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Keep
data class AssetsRecode2(
    val total: Total,
    val my_goods_info : List<MyGoodsInfo>,
)
{
    /**
     * Parcelize generates the Parcelable code, so a single entry can be put into an Intent or
     * Bundle.
     */
    @Parcelize
    data class MyGoodsInfo(
        val goods_id: String,
        val goods_name: String,
        val goods_image: String,
        val goods_sku: String,
        val goods_coupon: String,
        val goods_coupon_dj: String,
        val goods_sell : Int
    ) : Parcelable

    @Keep
    data class Total(
        val coupon_sum: String,
        val sell_sum: String,
        val dj_sum: String
    )
}
