/*
 * Wraps a paged list reply; it succeeds only when code equals 200, and a null code fails.
 */
package client.comm.commlib.network.data

import androidx.annotation.Keep

@Keep
data class PagingJsonResult<T>(val list: List<T>? = null, val code: Int? = 0, val message: String? = null) {

    fun isSuccess(): Boolean {
        return code != null && code == 200
    }
}
