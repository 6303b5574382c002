/*
 * Wraps a list of DjtjqMx entries together with an integer time value.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class DjtjqMxRet(
    val data_list: List<DjtjqMx>,
    val time: Int
)
