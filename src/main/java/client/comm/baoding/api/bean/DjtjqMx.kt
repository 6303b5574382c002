/*
 * One entry that pairs a num value with its create_time, both held as strings.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class DjtjqMx(
        val num: String,
        val create_time: String
)
