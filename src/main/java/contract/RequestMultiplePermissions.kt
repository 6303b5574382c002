package contract

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

/**
 * Activity Result API contract used to request permissions.
 * Calling this contract provides the caller with a Map<String, Boolean> containing
 * the permissions that were requested in the [String] input as their keys and
 * whether the permission was granted or denied as their values.
 */
class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    companion object {
        const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
        const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"

        /**
         * Create a request intent for the given permissions
         * @param input The permissions that you want to request.
         */
        fun createRequestIntent(
            input: Array<String>
        ): Intent {
            return Intent(ACTION_REQUEST_PERMISSIONS)
                .putExtra(EXTRA_PERMISSIONS, input)
        }
    }

    override fun createIntent(context: Context, input: Array<String>): Intent =
        createRequestIntent(input)

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request is answered at once with an empty map, so no system permission screen
        // is launched.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }
        // The launch is skipped only when every requested permission is already held; otherwise
        // null is returned and the whole array is requested again, including permissions already
        // granted.
        val allGranted = input.all { ContextCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED }
        return when {
            allGranted -> {
                SynchronousResult(input.associate { it to true })
            }
            else -> {
                null
            }
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Map<String, Boolean> {
        // A cancelled result or a missing intent or extra gives an empty map rather than an error.
        if (resultCode != RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)

        if (grantResults == null || permissions == null) return emptyMap()

        // zip stops at the shorter list, and a repeated name keeps its last result. For example,
        // [CAMERA, RECORD_AUDIO] with [0, -1] gives {CAMERA=true, RECORD_AUDIO=false}.
        return permissions.filterNotNull().zip(grantResults.map {
            it == PERMISSION_GRANTED
        }).toMap()
    }
}
