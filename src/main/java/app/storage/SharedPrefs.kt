/*
 * Reads and writes key-value pairs in UpdateManager.instance.preferences. While that is null,
 * writes and removals do nothing and reads return the given default.
 */
package app.storage

object SharedPrefs {

    fun put(key: String, value: Any) {
        val sp: android.content.SharedPreferences? =
            app.update.UpdateManager.instance.preferences
        sp?.edit()?.let {
            // Only Int, Float, String, Long and Boolean are stored; any other type matches no
            // branch and writes nothing. apply saves to disk in the background.
            when (value) {
                is Int -> it.putInt(key, value).apply()
                is Float -> it.putFloat(key, value).apply()
                is String -> it.putString(key, value).apply()
                is Long -> it.putLong(key, value).apply()
                is Boolean -> it.putBoolean(key, value).apply()
            }
        }
    }

    fun getLong(key: String, default: Long): Long {
        return if (app.update.UpdateManager.instance.preferences != null)
            app.update.UpdateManager.instance.preferences!!.getLong(key, default)
        else
            default
    }

    fun getString(key: String, default: String?): String? {
        return if (app.update.UpdateManager.instance.preferences != null)
            app.update.UpdateManager.instance.preferences!!.getString(key, default)
        else
            default
    }


    fun remove(key: String) {
        val sp = app.update.UpdateManager.instance.preferences
        sp?.edit()?.remove(key)?.apply()
    }

}
