/*
 * Routes photo-result callbacks to one headless PhotoFragment per FragmentManager. The fragment is
 * found by tag, or created and added on first use, and attaching and detaching both go through
 * that lookup.
 */
package app.storage

import app.photo.PhotoFragment

abstract class PhotoPicker {
    companion object PickerCompanion {
        fun attachCallback(manager: androidx.fragment.app.FragmentManager, photoCallBack: (android.net.Uri?, Boolean, String?) -> Unit) {
            getPhotoFragment(manager).attachCallback(photoCallBack)
        }

        fun getPhotoFragment(manager: androidx.fragment.app.FragmentManager): PhotoFragment {
            var fragment: PhotoFragment? = manager.findFragmentByTag("photoFragmen") as? PhotoFragment
            return if (fragment == null) {
                fragment = PhotoFragment()
                manager!!.beginTransaction().add(fragment, "photoFragmen").commit()
                // Runs the add at once, so a lookup right after finds the fragment by tag instead
                // of adding a second one.
                manager.executePendingTransactions()
                fragment
            } else {
                fragment
            }
        }

        fun detachCallback(manager: androidx.fragment.app.FragmentManager, photoCallBack: (android.net.Uri?, Boolean, String?) -> Unit) {
            getPhotoFragment(manager).detachCallback(photoCallBack)
        }
    }
}
