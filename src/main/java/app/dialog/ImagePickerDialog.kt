/*
 * Offers camera and gallery actions from a bottom dialog. Each action cancels the dialog first,
 * then registers a PhotoPicker callback on the activity's fragment manager. The callback sends a
 * success to onSuccess with the Uri and anything else to onFailed.
 */
package app.dialog

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.binding.ButtonsBaseBinding
import app.dialog2.BottomBindingDialog
import app.storage.PhotoPicker
import com.weltario.xipinpuzi.R

class ImagePickerDialog(private val activity: FragmentActivity) :
    BottomBindingDialog(activity) {

    var onSuccess: ((Uri?) -> Unit)? = null
    var onFailed: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_cameraorselect
    }

    override fun setupViews() {
        val binding = binding as ButtonsBaseBinding
        binding.presenter = this
    }

    fun pickFromCamera() {
        cancel()

        // The msg argument is dropped, so callers learn only that the pick failed.
        PhotoPicker.attachCallback(activity.supportFragmentManager) { uri, isSuccess, msg ->
            if (isSuccess) {
                onSuccess?.invoke(uri)
            } else {
                onFailed?.invoke()
            }
        }
    }

    /**
     * Reports failure straight away without starting any picker.
     */
    fun fail() {
        cancel()
        onFailed?.invoke()
    }

    fun pickFromGallery() {
        cancel()

        PhotoPicker.detachCallback(activity.supportFragmentManager) { uri, isSuccess, msg ->
            if (isSuccess) {
                onSuccess?.invoke(uri)
            } else {
                onFailed?.invoke()
            }
        }
    }
}
