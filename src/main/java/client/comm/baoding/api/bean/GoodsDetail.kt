/*
 * Holds one goods record with its prices, stock, labels and two image lists. Most fields have
 * defaults, but the three lists do not, so every caller must pass them. Only the nested Banner and
 * Detail types are Parcelable, through generated Parcelize code.
 */
package client.comm.baoding.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only price and lpq_price are var, so just those two can be reassigned after construction.
 */
data class GoodsDetail(
    val freight: Int = 0,
    val goods_id: String = "",
    val goods_img: String = "",
    val pay_type_str: String = "",
    val pay_type: String = "",
    val name: String = "",
    val sku: String = "",
    val token: String = "",
    val old_price: Double = 0.0,
    var price: Double = 0.0,
    var lpq_price: Double = 0.0,
    val price_r: Double = 0.0,
    val integral: Double = 0.0,
    val medal_price: Double = 0.0,
    val medal_num: Double = 0.0,
    val create_time: String = "",
    val priority: Int = 0,
    val sales: Int = 0,
    val stock_c: String = "",
    val stock_t: Int = 0,
    val is_type: Int = 0,
    val banner_list: List<Banner>,
    val goods_label: List<String>,
    val detail_list: List<Detail>,
) {
    @Parcelize
    data class Banner(
        val goods_id: Int,
        val create_time: String,
        val goods_img: String,
        val priority: Int,
    ) : Parcelable
    
    /**
     * Detail has the same fields as Banner but is a separate type, so the two list types are not
     * interchangeable.
     */
    @Parcelize
    data class Detail(
        val goods_id: Int,
        val create_time: String,
        val goods_img: String,
        val priority: Int,
    ) : Parcelable
}
