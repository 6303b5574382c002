/*
 * Holds one goods record as an immutable data class, with prices, stock counts, labels, images and
 * status codes, plus a nested list of GoodsSku records.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class GoodsGylDetail(
    val banner_list: List<String>,
    val create_time: String,
    val goods_detail: String,
    val goods_id: String,
    val goods_img: String,
    val goods_label: List<String>,
    val goods_sku_list: List<GoodsSku>,
    val goods_status: Int,
    val integral: Int,
    val is_type: Int,
    val lpq_price: Int,
    val medal_num: Int,
    val medal_price: Double,
    val name: String,
    val old_price: String,
    val pay_type: String,
    val price: Double,
    val price_tj: Int,
    val priority: Int,
    val sales: Int,
    val scale: Int,
    val send_num: Int,
    val sku: String,
    val special_price: Int,
    val status: Int,
    val stock_c: Int,
    val store_id: Int
)
