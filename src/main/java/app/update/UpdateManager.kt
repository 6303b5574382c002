/*
 * Process-wide singleton, created lazily under synchronization, that holds a weak reference to one
 * attached activity and a listener. attach must run first: until then activity, preferences and
 * apkPath resolve to null or empty, and notifyListener passes null.
 */
package app.update

import android.content.SharedPreferences
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import app.storage.SharedPrefs
import java.lang.ref.WeakReference

class UpdateManager private constructor() {

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UpdateManager() }
        val instance: UpdateManager by lazyInstance

        fun singleton(): UpdateManager = instance
    }

    /**
     * The weak reference lets the activity be collected; after that, activity reads as null.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null
    private var listener: ((AppCompatActivity?) -> Unit)? = null

    val activity: AppCompatActivity?
        get() = activityRef?.get()

    /**
     * Computed once: if no activity is attached on first access it stays empty. A separator
     * precedes the file name.
     */
    val apkPath: String by lazy {
        activity?.let {
            // Throws NullPointerException if the external downloads directory is unavailable.
            it.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath + "/update.apk"
        } ?: ""
    }

    val preferences: SharedPreferences?
        get() = activity?.getSharedPreferences("zyp_share", AppCompatActivity.MODE_PRIVATE)

    fun notifyListener() {
        // The stored token is removed before the listener runs, and the listener may receive a
        // null activity.
        SharedPrefs.remove("token")
        listener?.invoke(activity)
    }

    fun attach(activity: AppCompatActivity, listener: ((AppCompatActivity?) -> Unit)?) {
        // A later attach replaces both the listener and the activity; a null listener clears it.
        this.listener = listener
        this.activityRef = WeakReference(activity)
    }
}
