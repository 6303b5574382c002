/*
 * Shows coupon lists as pages of a ViewPager, with the tab bar mirroring the adapter's pages. The
 * launching intent's "index" extra picks the start page: 1 and 2 post a jump to that position 10
 * ms later. Any other value, including 0 for a missing extra, leaves the pager on its first page.
 */
package client.comm.baoding.ui

import app.base.ReceiverActivity
import app.databinding.MeCouponActivityBinding
import app.tabs.CouponPagerAdapter
import app.viewmodel.CouponViewModel2
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.weltario.xipinpuzi.R

/*
    DataBinding页面类
 */
class MeCouponActivity : ReceiverActivity<CouponViewModel2, MeCouponActivityBinding>() {

    //我的优惠券ViewPager适配器
    private val pagerAdapterLazy = lazy { CouponPagerAdapter(supportFragmentManager) }
    private val pagerAdapter: CouponPagerAdapter by pagerAdapterLazy

    // 布局资源ID
    override fun getLayoutId(): Int  = R.layout.activity_mecoupon

    // 切换至指定页面
    open fun selectUnusedCoupon() {
        // The false argument jumps straight to the page without the scroll animation.
        binding.viewPager.setCurrentItem(1, false)
    }

    open fun selectExpiredCoupon() {
        binding.viewPager.setCurrentItem(2, false)
    }

    // 初始化视图和监听
    override fun onInitListeners() {
        binding?.let {
            binding.setActivity(this)
            binding.setViewModel(viewModel)
        }

        // Setting the adapter first lets setupWithViewPager build the tabs from its pages right
        // away.
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val index = intent.getIntExtra("index", 0)
        when (index) {
            // The page switch is posted to the pager rather than made directly, so it runs after
            // this setup has returned.
            1 -> binding.viewPager.postDelayed(this::selectUnusedCoupon, 10)
            2 -> binding.viewPager.postDelayed(this::selectExpiredCoupon, 10)
        }
    }

    // 创建ViewModel
    override fun createViewModel() : CouponViewModel2 = ViewModelLazy(
        CouponViewModel2::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) },
        { defaultViewModelCreationExtras }
    ).value
}
