package config

import android.content.Context
import client.comm.baoding.MyApp

/**
 * Settings kept across launches. isShowPrivacy stays true until the user accepts the privacy
 * consent once.
 */
class AppConfig private constructor() {
    companion object {
        private val config by lazy { AppConfig() }
        fun getInstance(): AppConfig = config
    }

    private val prefs get() = MyApp.getInstance().getSharedPreferences("app_config", Context.MODE_PRIVATE)

    fun isShowPrivacy(): Boolean = prefs.getBoolean("show_privacy", true)

    fun setShowPrivacy(show: Boolean) {
        prefs.edit().putBoolean("show_privacy", show).apply()
    }
}
