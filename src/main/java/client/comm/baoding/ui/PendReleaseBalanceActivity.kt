/*
 * Shows a tabbed pager from PendReleaseBalancePagerAdapter and binds the activity and
 * CoinViewModel2 into the layout as activity and presenter. openDetailList starts GqsfjlActivity.
 * A lazily loaded UserInfo is also declared: it checks the shared HashMapHolder map first and
 * falls back to a serialized file in internal storage, caching whatever it reads.
 */
package client.comm.baoding.ui

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.UserInfo
import com.weltario.xipinpuzi.R
import app.databinding.PendReleaseBalanceActivityBinding
import app.storage.HashMapHolder
import app.tabs.PendReleaseBalancePagerAdapter
import app.viewmodel.CoinViewModel2
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class PendReleaseBalanceActivity : ReceiverActivity<CoinViewModel2, PendReleaseBalanceActivityBinding>(){
    override fun getLayoutId(): Int = R.layout.activity_pendrelease_balance

    override fun createViewModel(): CoinViewModel2 =
        viewModels<CoinViewModel2> { ViewModelProvider.AndroidViewModelFactory(application) }.value

    // Taken from the in-memory cache, else deserialized from the file named after the class and cached
    private val userInfoLazy = lazy {
        // The activity itself serves as the context for the file lookup.
        val context: Context = this
        // The fully qualified class name is both the cache key and the file name.
        val key = UserInfo::class.java.name
        if (HashMapHolder.getHashMap().containsKey(key)) {
            // A cache hit is cast straight to UserInfo; this cast sits outside the try block.
            HashMapHolder.getHashMap().get(key) as UserInfo
        } else {
            var stream: FileInputStream? = null
            var objectStream: ObjectInputStream? = null
            try {
                // A missing file yields null without opening any stream.
                if (File(context.filesDir, key).exists()) {
                    stream = context.openFileInput(key)
                    objectStream = ObjectInputStream(stream)
                    val info = objectStream.readObject() as UserInfo
                    // The object is cached only after a successful read, so later lookups skip the
                    // file.
                    HashMapHolder.getHashMap().put(key, info)
                    info
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            } finally {
                stream?.close()
                objectStream?.close()
            }
        }
    }

    private val pagerAdapterLazy = lazy {
        PendReleaseBalancePagerAdapter(supportFragmentManager)
    }

    val pagerAdapter: PendReleaseBalancePagerAdapter
        get() = pagerAdapterLazy.value

    override fun onInitListeners() {
        binding.activity = this
        binding.presenter = viewModel
        binding.mViewPager.adapter = pagerAdapter
        // The tabs are built from the pager's adapter, so the adapter is set first.
        binding.mTabLayout.setupWithViewPager(binding.mViewPager)
    }

    fun openDetailList() {
        // Starts GqsfjlActivity with no extras.
        startActivity(Intent(this, GqsfjlActivity::class.java))
    }

}
