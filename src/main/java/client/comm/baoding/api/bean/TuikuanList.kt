/*
 * Holds a list of order rows as read-only values, each a nested Order carrying prices, quantities,
 * status codes and logistics text; @Keep keeps these classes and fields through code shrinking.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class TuikuanList(
    val order_list: List<Order>
) {
    @Keep
    data class Order(
        val actual_one: Double,
        val actual_price: Double,
        val back_status: Int,
        val create_time: String,
        val goods_freight: Int,
        val goods_id: Int,
        val goods_img: String,
        val goods_name: String,
        val goods_num: Int,
        val goods_status: Int,
        val logistics_name: String,
        val logistics_num: String,
        val order_goods_id: Int,
        val order_id: Int,
        val price: Double,
        val refunds_num: Int,
        val refunds_price: Double,
        val status: Int,
        val total_price: Double
    )
}
