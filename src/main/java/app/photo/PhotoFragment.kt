package app.photo

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Headless fragment that PhotoPicker adds under the tag "photoFragmen". attachCallback takes a
 * photo with the camera, detachCallback picks an image from the gallery; the callback gets
 * (uri, isSuccess, message) once.
 */
class PhotoFragment : Fragment() {

    private var photoCallBack: ((Uri?, Boolean, String?) -> Unit)? = null
    private var photoUri: Uri? = null

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        deliver(if (saved) photoUri else null, null)
    }

    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        deliver(uri, null)
    }

    fun attachCallback(photoCallBack: (Uri?, Boolean, String?) -> Unit) {
        this.photoCallBack = photoCallBack
        try {
            val ctx = requireContext()
            // The camera writes into the app's external files dir, which file_paths shares.
            val file = File(ctx.getExternalFilesDir(null), "photo_${System.currentTimeMillis()}.jpg")
            photoUri = FileProvider.getUriForFile(ctx, ctx.packageName + ".provider", file)
            cameraLauncher.launch(photoUri)
        } catch (e: Exception) {
            deliver(null, e.message)
        }
    }

    fun detachCallback(photoCallBack: (Uri?, Boolean, String?) -> Unit) {
        this.photoCallBack = photoCallBack
        try {
            galleryLauncher.launch("image/*")
        } catch (e: Exception) {
            deliver(null, e.message)
        }
    }

    private fun deliver(uri: Uri?, msg: String?) {
        val callBack = photoCallBack
        photoCallBack = null
        callBack?.invoke(uri, uri != null, msg)
    }
}
