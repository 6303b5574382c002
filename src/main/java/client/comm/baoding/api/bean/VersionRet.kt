/*
 * Holds a url, state, time_out and an optional qdt_img; @Keep keeps it through code shrinking.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class VersionRet(val url: String, val state: Int, val time_out: Long, val qdt_img: String?)
