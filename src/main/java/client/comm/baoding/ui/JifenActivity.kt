/*
 * Shows a tabbed points screen whose pages come from a TabPagerAdapter, with an IntegralViewModel
 * bound to the layout. The view model is created first, then the pager and tabs are wired, and
 * then its transfer result is observed. A successful transfer zeroes the points and amount values
 * and reloads both the record and claim data. The user info is read lazily, first from the
 * in-memory map and then from the serialized file.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import app.databinding.PointsTabBindingBase
import app.storage.HashMapHolder
import app.tabs.TabPagerAdapter
import app.util.ToastUtil
import app.viewmodel.IntegralViewModel
import client.comm.baoding.api.bean.UserInfo
import com.weltario.xipinpuzi.R
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class JifenActivity : ReceiverActivity<IntegralViewModel, PointsTabBindingBase>() {
    // Memory cache first, then the serialized copy in the app's files; null when missing or unreadable.
    private val userInfo: UserInfo? by lazy {
        // The class name is both the map key and the file name, so the memory and disk copies
        // share one identifier.
        val key = UserInfo::class.java.name
        if (HashMapHolder.getHashMap().containsKey(key)) {
            HashMapHolder.getHashMap()[key] as UserInfo
        } else {
            var stream: FileInputStream? = null
            var objectStream: ObjectInputStream? = null
            try {
                // Checking for the file first lets a first run return null without opening a
                // stream.
                if (!File(filesDir, key).exists()) {
                    null
                } else {
                    stream = openFileInput(key)
                    objectStream = ObjectInputStream(stream)
                    val info = objectStream.readObject() as UserInfo
                    // Caching the loaded object means later reads in this process skip the disk.
                    HashMapHolder.getHashMap()[key] = info
                    info
                }
            } catch (e: Exception) {
                null
            } finally {
                // Either stream may still be null if the failure came before it was opened.
                stream?.close()
                objectStream?.close()
            }
        }
    }
    /**
     * Built once, on first use in onInitListeners.
     */
    private val pagerAdapter: TabPagerAdapter by lazy {
        TabPagerAdapter(supportFragmentManager)
    }

    /**
     * Resolving through the activity's viewModelStore returns the same instance across
     * configuration changes.
     */
    override fun createViewModel(): IntegralViewModel {
        return ViewModelLazy(
            IntegralViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_jifen
    }

    override fun onInitListeners() {
        binding.run {
            setActivity(this@JifenActivity)
            setViewModel(viewModel)
            mViewPager.adapter = pagerAdapter
            // This must follow setting the adapter, because the tabs are built from the adapter's
            // pages.
            mTabLayout.setupWithViewPager(mViewPager)
        }
    }

    override fun onInitObservers() {
        // Null and unsuccessful results are ignored, and only success triggers the reset and the
        // two reloads.
        viewModel.transferResult.observe(this) { result ->
            result?.let {
                if (result.isSuccess) {
                    ToastUtil.show("转换成功")
                    viewModel.points.value = 0
                    viewModel.recordIntegral()
                    viewModel.amount.value = 0
                    viewModel.claimIntegral()
                }
            }
        }
    }

    fun openRecordPage() {
        startActivity(Intent(this, GqsfjlActivity::class.java))
    }
}
