package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * [ActivityResultContract] for startActivityForResult, which takes an [Intent]
 * as the input and returns an [ActivityResult].
 */
class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {

    companion object {}

    /**
     * The caller's intent is launched unchanged.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * The code and data are passed through as they are; the caller decides what cancellation
     * means.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
