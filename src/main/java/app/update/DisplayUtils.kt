package app.update

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import app.storage.SharedPrefs
import kotlinx.coroutines.withTimeout

object DisplayUtils {
/**
 * Scales by display density; for example, 16dp at density 2.0 gives 32px.
 */
fun dpToPx(resources: Resources, dp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
}

fun getScreenWidth(context: Context): Int =
    context.resources.displayMetrics.widthPixels

// Runs the block with the stored timeout; a stored value of 0 falls back to the default
suspend fun runWithTimeout(block: (suspend () -> Unit)?): Unit? {
    // A missing key also yields 200000.
    var timeout = SharedPrefs.getLong("out_time", 200000)
    if (timeout == 0L) timeout = 200000
    return withTimeout(timeout) { ->
        return@withTimeout block?.let { it() }
    }
}
}
