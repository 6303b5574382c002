/*
 * Parcelable album record holding its images, name, paths and URI; equality and hashing use only
 * the path, so name and images are ignored.
 */
package client.comm.commlib.comm_ui.bean

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * 相册
 */
@Parcelize
class ImageFolder(
    var name: String? = "",//相册
    var path: String? = "",//图片路径
    var albumPath: String? = "",//相册路径
    var imgUri: Uri? = null,
    var images: MutableList<Image> = ArrayList()
) : Parcelable {
    // Folders are equal when their paths match, ignoring case
    override fun equals(other: Any?): Boolean {
        if (other is ImageFolder) {
            val pathOther = other.path
            // Two null paths are equal; a null path against a non-null one, either way round, is
            // unequal.
            if (pathOther == null && path != null) {
                return false
            } else if (pathOther == null || path == null) {
                return pathOther == path
            }
            return pathOther.lowercase(Locale.getDefault()) == path!!.lowercase(Locale.getDefault())
        }
        return false
    }

    override fun hashCode(): Int {
        // Lowercases with the same default locale as equals, so equal folders hash alike; a null
        // path gives 0.
        return path?.lowercase(Locale.getDefault())?.hashCode() ?: 0
    }
}
