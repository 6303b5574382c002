/*
 * Wraps a list of coin records, each holding amounts, price, a day count, status and a type code.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class HmjlRet(
    val coin_list: List<Coin>
) {
    /**
     * Kept so its property names stay intact.
     */
    @Keep
    data class Coin(
        val create_time: String,
        val status_str: String,
        val days: Int,
        val num: Double,
        val price: Double,
        val status: Int,
        val surplus_num: Double,
        val t_type: Int
    )
}
