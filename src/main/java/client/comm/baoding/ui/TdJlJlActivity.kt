/*
 * Shows a tabbed screen. A lazily created WalletPagerAdapter drives the view pager, and the tab
 * layout is linked to the pager after the binding receives this activity.
 */
package client.comm.baoding.ui

import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.ActivityTdJlJlBinding
import app.tabs.WalletPagerAdapter
import app.viewmodel.AssetsViewModel

/**
 * 团队奖励记录
 */
class TdJlJlActivity : ReceiverActivity<AssetsViewModel, ActivityTdJlJlBinding>() {

    /**
     * Created on first use in onInitListeners, so supportFragmentManager is read only at that
     * point.
     */
    private val adapterLazy = lazy { WalletPagerAdapter(supportFragmentManager) }
    val adapter by adapterLazy

    override fun createViewModel() = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[AssetsViewModel::class.java]

    override fun getLayoutId() = R.layout.activity_tdjljl

    override fun onInitListeners() {
        binding.setActivity(this)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
