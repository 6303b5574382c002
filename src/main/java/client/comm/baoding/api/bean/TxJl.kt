/*
 * Immutable withdrawal-record list; @Keep shields both classes from removal or renaming during
 * code shrinking.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class TxJl(
    val withdraw_list: List<Withdraw>
) {
    @Keep
    data class Withdraw(
        val id: Int,
        val create_time: String,
        val income: String,
        val price: String,
        val status: Int,
        val to_status_str: String,
        val update_time: Any,
        val w_type: Int,
        val pay_type: Int,
        val withdraw_img: String,
        val fees: String,
        val tax_fees: String
    )
}
