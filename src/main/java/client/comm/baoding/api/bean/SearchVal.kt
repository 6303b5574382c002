/*
 * Wraps a list of strings and is Serializable, so it can be passed whole between components.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SearchVal(
    val bb: List<String>
) : Serializable
