/*
 * Wraps a list of Addr entries in a single property named list.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class GylAddrRet(
    val list: List<Addr>
)
