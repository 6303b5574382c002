/*
 * Holds a payment URL and its trade number; @Keep stops shrinking from removing it.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
class PayUrlBean (
        val pay_url:String,
        val trade_no:String
)
