/*
 * Hosts a pager whose pages come from OrderJlPagerAdapter on the support fragment manager, with
 * the tab layout driven by that pager. The activity binds itself into the layout, and
 * FreeOrderViewModel is created through the application factory.
 */
package client.comm.baoding.ui

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.OrderJlActivityBinding
import app.tabs.OrderJlPagerAdapter
import app.viewmodel.FreeOrderViewModel

class OrderJlActivity:ReceiverActivity<FreeOrderViewModel, OrderJlActivityBinding>(){
    override fun getLayoutId(): Int = R.layout.activity_orderjl

    /**
     * Created lazily, so supportFragmentManager is read only on first use.
     */
    private val pagerAdapterLazy = lazy {
        OrderJlPagerAdapter(supportFragmentManager)
    }

    val pagerAdapter: OrderJlPagerAdapter
        get() = pagerAdapterLazy.value

    override fun createViewModel(): FreeOrderViewModel =
        viewModels<FreeOrderViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value

    fun initTabs() {
    }

    override fun onInitListeners() {
        binding.setActivity(this)
        binding.viewPager.adapter = pagerAdapter
        // The tabs are built from the pager's adapter, so the adapter has to be set on the pager
        // before this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

}
