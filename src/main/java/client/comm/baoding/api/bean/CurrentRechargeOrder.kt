/*
 * Holds a list of recharge records, each with ids, amounts, status codes and a creation time;
 * @Keep stops code shrinking from renaming or removing these snake_case fields.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class CurrentRechargeOrder(
    val recharge_list: List<Recharge>,
){
    @Keep
    data class Recharge(
        val create_time: String,
        val id: Int,
        val number: Int,
        val order_img: String,
        val price: Double,
        val status: Int,
        val trade_no: String,
        val user_id: String,
        val w_type: Int
    )
}
