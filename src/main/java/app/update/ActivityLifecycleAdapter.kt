/*
 * Gives empty bodies for the started, paused and save-state callbacks, so subclasses implement
 * only the remaining activity lifecycle methods.
 */
package app.update

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
    }
    override fun onActivityPaused(activity: Activity) {
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
