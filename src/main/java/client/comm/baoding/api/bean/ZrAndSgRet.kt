/*
 * Holds a parsed order-list response; each order carries buyer, seller and recipient contacts,
 * goods data, amounts, status codes with display strings, and timestamps kept as strings.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class ZrAndSgRet(
    val order_list:List<Order>
) {
    @Keep
    data class Order(
        val buyer_name:String,
        val buyer_phone:String,
        val create_time:String,
        val goods_code:String,
        val name:String,
        val num:Double,
        val order_id:Int,
        val price:Int,
        val seller_name:String,
        val seller_phone:String,
        val status:Int,
        val status_str:String,
        val status_str2:String,
        val t_type:Int,
        val total_money:Double,
        val transfer_order_id:Int,
        val update_time:String,
        val to_name:String,
        val to_phone:String

    )
}
