/*
 * Wraps a single trade number string; @Keep stops code shrinkers from stripping this class.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
class CheckPayBean(
    val trade_no: String
)
