/*
 * Immutable address record that points to its parent through parentId.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class Addr(
    val id: String,
    val level: Int,
    val name: String,
    val parentId: String
)
