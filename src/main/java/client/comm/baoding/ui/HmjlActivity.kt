/*
 * Shows a tabbed pager whose pages come from HmjlPagerAdapter, with a TabLayout linked to the
 * ViewPager and the activity and CoinViewModel bound into the layout. openDetailPage starts
 * GqsfjlActivity. User info is loaded lazily, first from the shared map and then from a serialized
 * file.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.UserInfo
import com.weltario.xipinpuzi.R
import app.databinding.HmjlBinding
import app.storage.HashMapHolder
import app.tabs.HmjlPagerAdapter
import app.viewmodel.CoinViewModel
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class HmjlActivity : ReceiverActivity<CoinViewModel, HmjlBinding>() {

    override fun createViewModel(): CoinViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[CoinViewModel::class.java]

    fun openDetailPage() {
        val intent = Intent(this, GqsfjlActivity::class.java)
        startActivity(intent)
    }

    // Cached user info first, otherwise the serialized copy in the app's files
    private val userInfo by lazy {
        // Being lazy, this runs on first access, when filesDir is usable; the class name keys both
        // the map and the file, a file read is cached back into the map, and any failure gives
        // null.
        val path = UserInfo::class.java.name
        if (HashMapHolder.getHashMap().containsKey(path)) {
            HashMapHolder.getHashMap()[path] as UserInfo
        } else {
            var fis: FileInputStream? = null
            var ois: ObjectInputStream? = null
            try {
                if (File(filesDir, path).exists()) {
                    fis = openFileInput(path)
                    ois = ObjectInputStream(fis)
                    val info = ois.readObject() as UserInfo
                    HashMapHolder.getHashMap()[path] = info
                    info
                } else null
            } catch (ignore: Exception) {
                null
            } finally {
                fis?.close()
                ois?.close()
            }
        }
    }

    /**
     * Built on first access in onInitListeners, using the activity's supportFragmentManager to
     * host the page fragments.
     */
    val pagerAdapter by lazy { HmjlPagerAdapter(supportFragmentManager) }

    override fun getLayoutId() = R.layout.activity_hmjl

    override fun onInitListeners() {
        // The tabs are created from the adapter's pages and follow the pager's selection once
        // linked.
        with(binding as HmjlBinding) {
            activity = this@HmjlActivity
            viewModel = this@HmjlActivity.viewModel
            viewPager.adapter = pagerAdapter
            tabLayout.setupWithViewPager(viewPager)
        }
    }
}
