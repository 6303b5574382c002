/*
 * Models a response holding a list of orders, each a flat record of goods details, prices, counts,
 * status and timestamps kept as strings.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class HangOrderRecord(
    val order_list: List<Order>
) {
    /**
     * Also kept, so nested order field names stay unchanged.
     */
    @Keep
    data class Order(
        val create_time: String,
        val goods_id: Int,
        val goods_price: String,
        val goods_name: String,
        val goods_img: String,
        val id: Int,
        val price: Double,
        val r_type: Int,
        val status: Int,
        val status_str: String,
        val free_num: Int,
        val surplus_num: Int,
        val total_num: Int,
        val success_num: Int,
        val update_time: String,
        val user_id: String,
    )

}
