/*
 * Wraps an image list; each Img holds nullable url, big and small image strings, title, a Uri and
 * an int status.
 */
package client.comm.commlib.comm_ui.bean

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class CommImg(val img_list: List<Img>) {
    @Keep
    data class Img(
         val url : String?,
         val big_img : String?,
         val small_img : String?,
         val title : String?,
         val status : Int,
         val uri: Uri?,
    )
}
