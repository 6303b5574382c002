/*
 * Hosts a tabbed pager screen backed by TradeViewModel. During listener setup it binds itself into
 * the layout, reads the "goodsId" intent extra, attaches a lazily built TabPagerAdapter to the
 * view pager and links the tab layout to that pager.
 */
package client.comm.baoding.ui

import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.MyGuaDan2ActivityBinding
import tabs.TabPagerAdapter
import app.viewmodel.TradeViewModel

class MyGuaDan2Activity : ReceiverActivity<TradeViewModel, MyGuaDan2ActivityBinding>() {
    /**
     * Built on first access in onInitListeners, using the support fragment manager.
     */
    val pagerAdapter: TabPagerAdapter by lazy {
        TabPagerAdapter(supportFragmentManager)
    }
    override fun createViewModel(): TradeViewModel {
        return ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application),
            defaultViewModelCreationExtras,
        )[TradeViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guadan2
    }

    var goodsId: String? = null

    override fun onInitListeners() {
        binding.activity = this
        goodsId = intent.getStringExtra("goodsId")
        binding.mViewPager.adapter = pagerAdapter
        binding.mTabLayout.setupWithViewPager(binding.mViewPager)
    }

}
