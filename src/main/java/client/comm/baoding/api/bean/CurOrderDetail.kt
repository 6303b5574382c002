/*
 * Models a list of orders, where each order nests its own property entries as pairs of count and
 * type strings.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class CurOrderDetail(
    val order_list: List<Order>
) {
    /**
     * Each order carries both price and total_price as Double, separate express and logistics name
     * and number pairs, and two integer status codes.
     */
    @Keep
    data class Order(
        val create_time: String,
        val express_name: String,
        val express_num: String,
        val goods_id: Int,
        val goods_name: String,
        val goods_num: Int,
        val logistics_name: String,
        val logistics_num: String,
        val order_id: Int,
        val order_img: String,
        val order_num: String,
        val price: Double,
        val property_list: List<Property>,
        val ship_status: Int,
        val status: Int,
        val total_price: Double,
        val update_time: String
    ) {
        /**
         * Both fields are strings, so count must be parsed before any arithmetic.
         */
        @Keep
        data class Property(
            val count: String,
            val type: String
        )
    }
}
