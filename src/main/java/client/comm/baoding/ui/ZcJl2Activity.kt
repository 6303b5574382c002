/*
 * Hosts a tabbed asset-records screen whose ViewPager gets its pages from AssetPagerAdapter and is
 * linked to a TabLayout. The "index" extra chooses which page is visible when the screen opens.
 */
package client.comm.baoding.ui

import androidx.lifecycle.ViewModelProvider
import com.weltario.xipinpuzi.R
import app.base.ReceiverActivity
import app.databinding.ZcJl2ActivityBinding
import app.tabs.AssetPagerAdapter
import app.viewmodel.AssetsViewModel

class ZcJl2Activity : ReceiverActivity<AssetsViewModel, ZcJl2ActivityBinding>() {

    /**
     * Lazy, so the adapter is built on first access in onInitListeners, when the fragment manager
     * is in place.
     */
    val pagerAdapter by lazy {
        AssetPagerAdapter(
            supportFragmentManager
        )
    }

    override fun createViewModel(): AssetsViewModel {
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[AssetsViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zcjl2
    }

    override fun onInitListeners() {
        binding.apply {
            activity = this@ZcJl2Activity
            mViewPager.adapter = pagerAdapter
            mTabLayout.setupWithViewPager(mViewPager)
            // An index of 1 or 2 jumps to that page with no scroll animation. An index of 0, a
            // missing index or any other value leaves the first page showing.
            when(intent.getIntExtra("index", 0)){
                1 -> {
                    // The page change is posted 20 ms later instead of being made at once, so it
                    // runs after the current message-queue pass that set up the adapter.
                    mViewPager.postDelayed({
                        mViewPager.setCurrentItem(1, false)
                    }, 20)
                }
                2 -> {
                    mViewPager.postDelayed({
                        mViewPager.setCurrentItem(2, false)
                    }, 20)
                }
            }
        }
    }
}
