/*
 * Shows a tabbed screen. A lazily built pager adapter on the support fragment manager feeds the
 * view pager, and the tab layout is then tied to that pager so its tabs follow the pages.
 */
package client.comm.baoding.ui

import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.StoreIncomeActivityBinding
import tabs.StoreIncomeAdapter
import app.viewmodel.AssetsViewModel

/**
 * 店主收益
 */
class StoreIncomeActivity : ReceiverActivity<AssetsViewModel, StoreIncomeActivityBinding>() {

    /**
     * Built on first access in onInitListeners, not when the activity is constructed.
     */
    private val adapterLazy = lazy { StoreIncomeAdapter(supportFragmentManager) }
    val adapter by adapterLazy

    override fun createViewModel() = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[AssetsViewModel::class.java]

    override fun getLayoutId() = R.layout.activity_store_income

    override fun onInitListeners() {
        binding.bindActivity(this)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
