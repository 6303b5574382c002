/*
 * Models a trade view of one goods item: the item's info with banner and detail lists, the current
 * user's asset balances, and a list of orders, all as immutable data classes.
 */
package client.comm.baoding.api.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
data class GoodsDetailTrade(
    val goods_info: GoodsInfo,
    val user_assets: UserAssets,
    val order_list: List<Order>
){
    @Keep
    data class Order(
        val id: String,
        val phone: String,
        val num: Int
    ) {
        @Parcelize
        data class Detail(
            val goods_id: Int,
            val create_time: String,
            val goods_img: String,
            val priority: Int
        ) : Parcelable
        @Parcelize
        data class Banner(
            val goods_id: Int,
            val create_time: String,
            val goods_img: String,
            val priority: Int
        ) : Parcelable
    }
    @Keep
    data class GoodsInfo(
        val goods_id: String,
        val name: String,
        val price: String,
        val special_price: String,
        val goods_img: String,
        val sku: String,
        val stock_c: String,
        val integral: Double,
        val medal_price: Double,
        val medal_num: Double = 0.0,
        val banner_list:List<GoodsDetail.Banner>,
        val detail_list:List<GoodsDetail.Detail>,
        val goods_label: List<String>
    )
    @Keep
    data class UserAssets(
        val coupon_num: String,
        val take_num:String,
        val sell_num: String,
        val s_sell_num: String,
        val s_frozen_num: String,
        val dj_num: String,
        val user_status: Int,
        val income: String
    )
}
