/*
 * Settings screen that binds its view model, the current user and itself to the layout, and offers
 * methods that start HmjlActivity, HmBuyActivity and HmTbActivity. The user is resolved once
 * through a lazy loader. It first checks the shared in-memory map keyed by the UserInfo class
 * name. Failing that, it deserializes the app-private file of the same name and caches the result
 * in that map.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import app.databinding.AbstractHmBinding
import app.storage.HashMapHolder
import app.viewmodel.SettingsViewModel
import client.comm.baoding.api.bean.UserInfo
import com.weltario.xipinpuzi.R
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class HmActivity : ReceiverActivity<SettingsViewModel, AbstractHmBinding>() {
    override fun getLayoutId() = R.layout.activity_hm

    // Takes the user from the in-memory cache, else reads the serialized copy from the app's files
    private inner class UserInfoLoader : () -> UserInfo? {
        override fun invoke(): UserInfo? {
            val hashMap = HashMapHolder.getHashMap()
            val cls = UserInfo::class.java

            // A cache hit returns at once and never touches the file.
            if (hashMap.containsKey(cls.name)) {
                return hashMap[cls.name] as UserInfo
            }

            var fis: FileInputStream? = null
            var ois: ObjectInputStream? = null
            return try {
                // No saved file means no user. Null comes back and the finally block still runs,
                // with both streams null.
                if (!File(filesDir, cls.name).exists()) {
                    return null;
                }
                fis = openFileInput(cls.name)
                ois = ObjectInputStream(fis)
                val value = ois.readObject() as UserInfo
                // Putting the object in the shared map lets later lookups through the same map
                // skip deserialization.
                hashMap[cls.name] = value
                value
            } catch (e: Exception) {
                // Any open, read or cast failure yields null instead of propagating out of the
                // binding setup.
                null
            } finally {
                fis?.close();
                ois?.close();
            }
        }
    }

    /**
     * Kotlin's default lazy runs the loader at most once and also caches a null result, so a user
     * saved later is not seen by this activity instance.
     */
    private val userInfoLazy: Lazy<UserInfo?> = lazy(UserInfoLoader())

    override fun onInitListeners() {
        binding.apply {
            setActivity(this@HmActivity)
            setHandler(this@HmActivity.viewModel as SettingsViewModel);
            // The first access here triggers the loader, so any file read happens on the thread
            // running listener setup.
            setUserInfo(this@HmActivity.getUserInfo());
        }
    }

    override fun createViewModel(): SettingsViewModel =
        viewModels<SettingsViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value

    fun getUserInfo() = userInfoLazy.value;

    fun startHmjlActivity() {
        startActivity(Intent(this, HmjlActivity::class.java));
    }

    fun startHmBuyActivity() {
        startActivity(Intent(this, HmBuyActivity::class.java));
    }

    fun startHmTbActivity() {
        startActivity(Intent(this, HmTbActivity::class.java));
    }

}
