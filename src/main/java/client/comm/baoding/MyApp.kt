/*
 * Keeps a static reference to the application and registers lifecycle callbacks that attach every
 * created or resumed AppCompatActivity to UpdateManager. The callback passed with each attach
 * clears the stored "token", opens LoginActivity from the activity it receives and broadcasts
 * FinishReceiver.finishAction.
 */
package client.comm.baoding

import app.adapter.FinishReceiver
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.multidex.MultiDexApplication
import client.comm.baoding.ui.LoginActivity
import com.blankj.utilcode.util.LogUtils
import app.storage.SharedPrefs
import app.update.ActivityLifecycleAdapter
import app.update.UpdateManager

class MyApp : MultiDexApplication() {

    companion object {
        private var instance: MyApp? = null

        /**
         * Throws a NullPointerException if called before attachBaseContext has run.
         */
        fun getInstance(): MyApp {
            return instance!!
        }
    }

    /**
     * Setting instance here, before onCreate, lets code that runs earlier in app startup use
     * getInstance.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }

    fun initLibraries() {
        LogUtils.getConfig().setGlobalTag("blankj")
        registerLifecycleCallbacks()
    }

    fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(ActivityCallbacks())
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        initLibraries()
    }

    class ActivityCallbacks : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is AppCompatActivity) {
                // When the callback receives a null activity, only the token is cleared; nothing
                // is started or broadcast.
                UpdateManager.instance.attach(activity) {
                    // Clearing "token" also makes LauncherActivity route to LoginActivity on the
                    // next launch.
                    SharedPrefs.remove("token")
                    it?.let { it1 ->
                        it1.startActivity(
                            Intent(
                                it1,
                                LoginActivity::class.java
                            )
                        )
                        activity.sendBroadcast(Intent(FinishReceiver.finishAction))
                    }

                }
            }
        }

        override fun onActivityResumed(activity: Activity) {
            activity.localClassName
            if (activity is AppCompatActivity) {
                // Attaching again on each resume makes the most recently resumed activity the last
                // one passed to UpdateManager.
                UpdateManager.instance.attach(activity) {
                    SharedPrefs.remove("token")
                    it?.let { it1 ->
                        it1.startActivity(
                            Intent(
                                it1,
                                LoginActivity::class.java
                            )
                        )
                        activity.sendBroadcast(Intent(FinishReceiver.finishAction))
                    }
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivityDestroyed(activity: Activity) {

        }

    }
}
