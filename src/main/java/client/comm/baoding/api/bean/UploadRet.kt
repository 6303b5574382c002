/*
 * Carries one url string as a result, and @Keep stops shrinking from renaming it.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class UploadRet(
    val url: String
)
