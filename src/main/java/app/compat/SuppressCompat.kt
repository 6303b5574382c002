/*
 * Overrides Kotlin's platform hook for attaching suppressed exceptions. It calls
 * Throwable.addSuppressed directly when the detected SDK is 19 or higher, or when no SDK is
 * detected, and defers to the base implementation otherwise.
 */
package app.compat

import kotlin.internal.PlatformImplementations

open class SuppressCompat : PlatformImplementations() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isApiAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    fun isApiAtLeast(api: Int): Boolean {
        // An unknown SDK version (not running on Android) counts as supported
        val sdkVersion = BuildInfo.sdkVersion
        return sdkVersion == null || sdkVersion >= api
    }

    object BuildInfo {
        @JvmField
        val sdkVersion: Int? =
            try {
                (Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")[null] as? Int).takeIf { it != null && it > 0 }
            } catch (t: Throwable) {
                null
            }
    }
}
