/*
 * Checks and requests runtime permissions and sorts the results. requestPermission shows the
 * rationale as a toast when the system wants one for any of the permissions, then requests all of
 * them in either case. The activity passes its onRequestPermissionsResult arguments to
 * dispatchResult, which splits them into granted and denied lists.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.util.ToastUtil

/**
 * Runtime permissions: check, request (the rationale is shown when the system asks for one) and
 * hand the request result to [PermissionCallbacks] from onRequestPermissionsResult.
 */
object PermissionUtils {

    interface PermissionCallbacks {
        fun onPermissionsGranted(requestCode: Int, perms: List<String>)
        fun onPermissionsDenied(requestCode: Int, perms: List<String>)
    }

    fun hasPermission(context: Context, perm: String): Boolean =
        ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED

    fun requestPermission(activity: Activity, rationale: String, requestCode: Int, vararg perms: String) {
        if (perms.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            ToastUtil.show(rationale)
        }
        ActivityCompat.requestPermissions(activity, perms, requestCode)
    }

    fun dispatchResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, callbacks: PermissionCallbacks) {
        // A permission with no matching grant result counts as denied, so an empty result array
        // sends every permission to onPermissionsDenied.
        val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
        val denied = permissions.filter { it !in granted }
        // A callback is skipped when its list is empty, so a full grant never calls
        // onPermissionsDenied.
        if (granted.isNotEmpty()) callbacks.onPermissionsGranted(requestCode, granted)
        if (denied.isNotEmpty()) callbacks.onPermissionsDenied(requestCode, denied)
    }
}
