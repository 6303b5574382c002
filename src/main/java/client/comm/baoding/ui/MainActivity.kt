/*
 * Hosts the app's bottom-bar tabs: a NavController switches fragments while
 * onBottomNavItemSelected swaps each tab's icon between its selected and unselected drawable. Tab
 * changes can also come from a broadcast, which writes the requested index into
 * viewModel.goodsTypeList. The observer set in onInitObservers passes it to onTabIndexChanged,
 * which selects the matching menu item and so re-enters the same selection handler. User info is
 * loaded on start and on retry taps, and its result decides whether the empty layout is hidden or
 * shows an error. The back key drives a two-press exit with a 2.5 second window.
 */
package client.comm.baoding.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import app.base.ReceiverActivity
import app.databinding.AbstractMainBinding
import app.viewmodel.ShopViewModel
import client.comm.commlib.network.data.JsonResult
import app.util.ToastUtil
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import java.util.Timer
import java.util.TimerTask

/*
    DataBinding页面类
 */
class MainActivity : ReceiverActivity<ShopViewModel, AbstractMainBinding>() {
    //nav控制器
    private val navControllerLazy = lazy { findNavController(R.id.nav_host_fragment) }
    /**
     * The lazy lookup needs the inflated layout that contains nav_host_fragment, so the first read
     * must come after the content view is set; here that first read is in onInitListeners.
     */
    open val navController: NavController get() = navControllerLazy.value

    // 布局资源ID
    override fun getLayoutId(): Int  = R.layout.activity_main

    //按两次返回键退出app：第一次按下后的等待标志
    private var exitPending = false
    /**
     * Used by the TimerTask in handleBackPressed to clear the flag once the wait ends.
     */
    private fun setExitPending(pending: Boolean) { exitPending = pending }

    // 交易tab未选中时的图标（取自菜单的初始图标）
    private var jyTabIcon: Drawable? = null

    // 其他页面发来的切换tab广播（"zwlst.main.switch"，tabIndex为底部栏的位置）
    private val switchReceiver = object : BroadcastReceiver() {
        // An intent without the extra yields -1 and a null intent yields null; onTabIndexChanged
        // ignores both, so such a broadcast switches nothing.
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.goodsTypeList.value = intent?.getIntExtra("tabIndex", -1)
        }
    }

    // 初始化视图和监听
    override fun onInitListeners() {
        // The bar is bound to the nav graph first; the listener set further down then handles
        // taps, so both navigation and icon swaps run through onBottomNavItemSelected.
        navController.let { binding.navView.setupWithNavController(it) }
        binding.setHandler(viewModel)

        // A tap on the empty layout reloads user info, and the answer arrives through the
        // userInfoResult observer registered below.
        binding.emptyLayout.setOnClickListener(this::onRetryClick)
        viewModel.loadUserInfo()
        viewModel.userInfoResult.observe(this, this::onDataLoaded)

        // The starting icons show home as the selected tab: home gets its lit drawable and the
        // other tabs get their unselected ones.
        binding.navView.menu.findItem(R.id.navigation_me).setIcon(R.mipmap.wd_tab)
        binding.navView.menu.findItem(R.id.navigation_home).setIcon(R.mipmap.home_deng)
        binding.navView.menu.findItem(R.id.navigation_cate).setIcon(R.mipmap.cate_tab_un)
        binding.navView.menu.findItem(R.id.navigation_buycart).setIcon(R.mipmap.tab_cart)
        // The transaction tab's icon is read from the menu rather than set, so it can be put back
        // whenever another tab is chosen; the safe call allows a menu without that item.
        jyTabIcon = binding.navView.menu.findItem(R.id.navigation_jy)?.icon
        // 初始化底部导航栏
        binding.navView.setOnNavigationItemSelectedListener(this::onBottomNavItemSelected)
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app; the registration
        // is undone in onDestroy.
        ContextCompat.registerReceiver(this, switchReceiver, IntentFilter("zwlst.main.switch"), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    open fun onRetryClick(v: View) {
        viewModel.loadUserInfo()
    }

    // 处理用户信息的加载结果
    open fun onDataLoaded(jsonResult: JsonResult<*>?) {
        when {
            // A null result leaves the screen as it is.
            jsonResult == null -> null
            jsonResult.isSuccess -> {
                binding.emptyLayout.visibility = View.GONE
                // Clearing the tint lets the bar show the icon drawables in their own colors
                // instead of tinted ones.
                binding.navView.itemIconTintList =null
            }
            // A failed load only shows the error state when the bar has no menu items; otherwise
            // the failure changes nothing here.
            binding.navView.menu.size() == 0 -> {
                binding.emptyLayout.errorType = EmptyLayout.errorState
            }
            else -> null
        }
    }

    /**
     * Each branch gives the tapped item its selected icon and resets the others, so exactly one
     * tab shows as selected.
     */
    open fun onBottomNavItemSelected(item: MenuItem) : Boolean {
        // An id outside the five tabs changes nothing but is still reported as handled.
        when (item.itemId) {
            R.id.navigation_buycart -> {
                //购物车
                navController.navigate(R.id.navigation_buycart)
                item.setIcon(R.mipmap.tab_cart_select)
                binding.navView.menu.findItem(R.id.navigation_jy)?.setIcon(jyTabIcon)
                binding.navView.menu.findItem(R.id.navigation_me).setIcon(R.mipmap.wd_tab)
                binding.navView.menu.findItem(R.id.navigation_home).setIcon(R.mipmap.home_deng_un)
                binding.navView.menu.findItem(R.id.navigation_cate).setIcon(R.mipmap.cate_tab_un)
            }
            R.id.navigation_cate -> {
                //分类
                navController.navigate(R.id.navigation_cate)
                item.setIcon(R.mipmap.cate_tab)
                binding.navView.menu.findItem(R.id.navigation_jy)?.setIcon(jyTabIcon)
                binding.navView.menu.findItem(R.id.navigation_me).setIcon(R.mipmap.wd_tab)
                binding.navView.menu.findItem(R.id.navigation_home).setIcon(R.mipmap.home_deng_un)
                binding.navView.menu.findItem(R.id.navigation_buycart).setIcon(R.mipmap.tab_cart)
            }
            R.id.navigation_home -> {
                //首页
                navController.navigate(R.id.navigation_home)
                item.setIcon(R.mipmap.home_deng)
                binding.navView.menu.findItem(R.id.navigation_jy)?.setIcon(jyTabIcon)
                binding.navView.menu.findItem(R.id.navigation_me).setIcon(R.mipmap.wd_tab)
                binding.navView.menu.findItem(R.id.navigation_cate).setIcon(R.mipmap.cate_tab_un)
                binding.navView.menu.findItem(R.id.navigation_buycart).setIcon(R.mipmap.tab_cart)
            }
            R.id.navigation_jy -> {
                //交易
                navController.navigate(R.id.navigation_jy)
                // jyTabIcon is not restored in this branch, since the tapped item is the
                // transaction tab itself.
                item.setIcon(R.mipmap.ic_tab_jiaoyi_select)
                binding.navView.menu.findItem(R.id.navigation_me).setIcon(R.mipmap.wd_tab)
                binding.navView.menu.findItem(R.id.navigation_home).setIcon(R.mipmap.home_deng_un)
                binding.navView.menu.findItem(R.id.navigation_cate).setIcon(R.mipmap.cate_tab_un)
                binding.navView.menu.findItem(R.id.navigation_buycart).setIcon(R.mipmap.tab_cart)
            }
            R.id.navigation_me -> {
                //我
                navController.navigate(R.id.navigation_me)
                item.setIcon(R.mipmap.wd_tab_select)
                binding.navView.menu.findItem(R.id.navigation_jy)?.setIcon(jyTabIcon)
                binding.navView.menu.findItem(R.id.navigation_home).setIcon(R.mipmap.home_deng_un)
                binding.navView.menu.findItem(R.id.navigation_cate).setIcon(R.mipmap.cate_tab_un)
                binding.navView.menu.findItem(R.id.navigation_buycart).setIcon(R.mipmap.tab_cart)
            }

        }
        // Returning true makes the bar mark the tapped item as selected.
        return true
    }

    // 按索引切换底部tab（1为分类页）
    open fun onTabIndexChanged(index: Int?) {
        // Example: a broadcast without tabIndex gives -1 and stops here, while tabIndex 1 passes
        // and selects the second menu item.
        if (index == null || index < 0) {
            return
        }

        // Setting selectedItemId fires onBottomNavItemSelected, which also navigates and swaps the
        // icons. The index is the item's place in the bottom bar; one past its end changes nothing.
        if (index < binding.navView.menu.size()) {
            binding.navView.selectedItemId = binding.navView.menu.getItem(index).itemId
        }
    }

    //按两次返回键退出app的处理逻辑
    open fun handleBackPressed() {
        // On the first press the method sets the flag, shows a toast and starts a 2500 ms timer
        // that clears the flag. A second press before then ends the process with System.exit(0).
        if (!exitPending) {
            exitPending = true
            ToastUtil.showToast("再次返回退出${getString(R.string.app_name)}")
            // The TimerTask runs on the Timer's own thread, not the main thread.
            Timer().schedule(object : TimerTask() {
                override fun run() = setExitPending(false)
            }, 2500L)
        } else {
            System.exit(0)
        }
    }

    // 创建ViewModel
    override fun createViewModel() : ShopViewModel = ViewModelLazy(
        ShopViewModel::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(application) },
        { defaultViewModelCreationExtras }
    ).value

    // 添加数据观察者
    override fun onInitObservers() { viewModel.goodsTypeList.observe(this, this::onTabIndexChanged) }

    override fun onDestroy() {
        // This pairs with the registration in onInitListeners and comes before super.onDestroy, so
        // no more tab broadcasts reach the activity once it is being destroyed.
        unregisterReceiver(switchReceiver)
        super.onDestroy()
    }
    //按两次返回键退出app的处理逻辑
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key code returns false and super.onKeyDown is not called; the back key only runs
        // the two-press exit logic first.
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                handleBackPressed();
                false
            } else -> false
        }
    }
}
