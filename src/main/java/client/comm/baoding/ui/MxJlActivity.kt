/*
 * Shows a set of pages in a ViewPager tied to a tab bar, with a MxJlPagerAdapter built on the
 * support fragment manager. The intent's "index" extra from 1 to 4 posts a jump to the same pager
 * position after 20 ms. A value of 0, a missing extra or any other value keeps the first page.
 */
package client.comm.baoding.ui

import app.base.ReceiverActivity
import app.databinding.MxJlActivityBinding
import app.tabs.MxJlPagerAdapter
import app.viewmodel.AssetsViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.weltario.xipinpuzi.R

/*
    DataBinding页面类
 */
class MxJlActivity : ReceiverActivity<AssetsViewModel, MxJlActivityBinding>() {

    //ViewPager适配器
    private val pagerAdapterLazy = lazy { MxJlPagerAdapter(supportFragmentManager) }
    private val pagerAdapter: MxJlPagerAdapter by pagerAdapterLazy

    // 布局资源ID
    override fun getLayoutId(): Int  = R.layout.activity_mxjl

    // 切换至指定页面
    open fun selectFirstPage() {
        // Position 1 is the second page, since ViewPager positions start at 0; each select method
        // here jumps without animation.
        binding.viewPager.setCurrentItem(1, false)
    }

    // 切换至指定页面
    open fun selectSecondPage() {
        binding.viewPager.setCurrentItem(2, false)
    }

    // 切换至指定页面
    open fun selectThirdPage() {
        binding.viewPager.setCurrentItem(3, false)
    }

    // 切换至指定页面
    open fun selectFourthPage() {
        binding.viewPager.setCurrentItem(4, false)
    }

    // 初始化视图和监听
    override fun onInitListeners() {
        // Exposes this activity to the layout's data binding, so the layout can reach its methods.
        binding.activity = this

        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Example: index 3 posts selectThirdPage, which moves to position 3 once this setup has
        // returned.
        when (intent.getIntExtra("index", 0)) {
            1 -> binding.viewPager.postDelayed(this::selectFirstPage, 20)
            2 -> binding.viewPager.postDelayed(this::selectSecondPage, 20)
            3 -> binding.viewPager.postDelayed(this::selectThirdPage, 20)
            4 -> binding.viewPager.postDelayed(this::selectFourthPage, 20)
        }
    }

    // 创建ViewModel
    override fun createViewModel() : AssetsViewModel = ViewModelLazy(
        AssetsViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) },
        { defaultViewModelCreationExtras }
    ).value
}
