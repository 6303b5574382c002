/*
 * Wraps a list of batch records, each tracking integral counts, purchase and reward figures, and
 * status for one batch.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class IntegralRet(
    val batch_list: List<Integral>
) {
    /**
     * r_date is typed Any, so it holds a value of any type and callers must check its type before
     * use.
     */
    @Keep
    data class Integral(
        val batch_id: String,
        val consumption: Int,
        val create_time: String,
        val integral: Int,
        val n_buy: Double,
        val n_buy_now: Double,
        val r_date : Any,
        val r_integral: Int,
        val r_status: Int,
        val reward: Double,
        val status: Int,
        val status_str: String,
        val surplus_integral: Int,
        val transfer: Double
    )
}
