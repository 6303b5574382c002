/*
 * Wraps a list of records; the inner class also carries @Keep, so neither is removed by code
 * shrinking.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class Zcjl(val record_list: List<Record>) {

    /**
     * Values keep their given types: num is a Double while price stays a String, and r_state,
     * status and w_type are Ints beside the text status_str.
     */
    @Keep
    data class Record(val create_time: String, val update_time: String, val num: Double,
                                val number: String, val price: String, val other_phone: String,
                                val other_img: String, val r_state: Int, val status: Int, val w_type: Int,
                                val trade_no: String, val r_type: String, val status_str: String, val order_id: String,
                                val pay_url: String)
}
