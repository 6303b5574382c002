/*
 * Wraps one non-null token; Keep stops code shrinkers removing it.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class Auth(
    val token: String,
)
