/*
 * Holds recharge order fields, all required strings except price, which may be null.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class RechargeOrders2(
    val auth_sn: String,
    val request_no: String,
    val payment_id: String,
    val w_type: String,
    val oid: String,

    val price:String?
)
