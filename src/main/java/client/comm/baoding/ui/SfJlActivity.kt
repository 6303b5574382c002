/*
 * Shows a tab layout tied to a view pager whose pages come from SfJlPagerAdapter. onInitListeners
 * binds the activity, attaches the adapter and then links the tabs to the pager.
 */
package client.comm.baoding.ui

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import app.databinding.SfJlActivityBinding
import app.tabs.SfJlPagerAdapter
import app.viewmodel.PagedViewModel
import com.weltario.xipinpuzi.R

class SfJlActivity : ReceiverActivity<PagedViewModel, SfJlActivityBinding>() {
    override fun createViewModel(): PagedViewModel =
        viewModels<PagedViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value

    override fun getLayoutId(): Int = R.layout.activity_sfjl

    /**
     * Lazy creation defers touching supportFragmentManager until adapter is first read in
     * onInitListeners.
     */
    private val adapterLazy = lazy {SfJlPagerAdapter(supportFragmentManager)  }

    val adapter : SfJlPagerAdapter get() = adapterLazy.value

    override fun onInitListeners() {
        binding.setActivity(this)
        binding.mViewPager.adapter = adapter
        binding.mTabLayout.setupWithViewPager(binding.mViewPager)
    }
}
