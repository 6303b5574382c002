/*
 * Drives the account tab. The user profile is loaded through a ShopViewModel scoped to the host
 * activity, and the tab reacts to that view model's LiveData results by binding views or starting
 * other activities. The layout calls the public open and show methods through binding.fragment.
 * initData wires the observers, the refresh listener and the EventBus registration that onDestroy
 * removes. Several observers set their LiveData back to null after acting, because the
 * activity-scoped view model keeps old values and would replay them when the view is re-created.
 */
package client.comm.baoding.fragment

import android.content.Context
import android.content.Intent
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.BaseBindingFragment
import app.adapter.FinishReceiver
import app.databinding.TabFourFragmentBinding
import app.dialog.PasswordDialog
import app.dialog3.MsgTitleDialog
import event.RealNameVerifiedEvent
import app.storage.AppUtils
import app.storage.HashMapHolder
import app.storage.SharedPrefs
import app.util.ToastUtil
import app.viewmodel.ShopViewModel
import client.comm.baoding.api.bean.CurrentRechargeOrder
import client.comm.baoding.api.bean.UserInfo
import client.comm.baoding.ui.AboutActivity
import client.comm.baoding.ui.AccountSafeActivity
import client.comm.baoding.ui.AddrMangerActivity
import client.comm.baoding.ui.AixinActivity
import client.comm.baoding.ui.CreateRechargeActivity
import client.comm.baoding.ui.GoodsOrderActivity
import client.comm.baoding.ui.LoginActivity
import client.comm.baoding.ui.MxJlActivity
import client.comm.baoding.ui.RealAbleDateVerifyActivity
import client.comm.baoding.ui.RechargeOrderActivity
import client.comm.baoding.ui.StoreIncomeActivity
import client.comm.baoding.ui.UpdateUserInfoActivity
import client.comm.baoding.ui.me.RealNameVerifyActivity
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabFourFragment:BaseBindingFragment<TabFourFragmentBinding, ShopViewModel>() {
    override fun getViewId2(): Int {
       return R.layout.fragment_tabfour
    }

    /**
     * Set by showHostSwitchDialog and read by initView, which shows the refresh spinner once and
     * clears the flag; bindUserInfo hides the spinner when the reload finishes.
     */
    var needsRefresh = false
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so realNameVerified events stop reaching this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made in activities launched from this tab appear
        // when the user comes back.
        viewModel.loadUserInfo()
    }
    override fun initView() {
       if (needsRefresh) {
            // Posted so the spinner is turned on after the layout has handled its pending work.
            binding.refreshLayout.post {
              showRefreshing(binding.refreshLayout)
            }
            needsRefresh = false
        }
        updateHostSwitchText()
    }

    private fun showRefreshing(refreshLayout: SwipeRefreshLayout) {
        refreshLayout.isRefreshing = true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: RealNameVerifiedEvent?) {
        viewModel.loadUserInfo()
    }
    /**
     * 下拉刷新回调
     */
    private fun refreshData() {
        viewModel.loadUserInfo()
    }

    /**
     * 设置状态栏颜色
     */
    private fun setupStatusBar() {
        // Sizes dividerLine to the status bar height so that the content below starts under the
        // bar, then sets the bar colour and asks for dark bar icons.
        val statusBarHeight = AppUtils.getStatusBarHeight(requireContext())
        val params = binding.dividerLine.layoutParams
        params.height = statusBarHeight
        binding.dividerLine.layoutParams = params
        val color = resources.getColor(R.color.main_color)
        AppUtils.setStatusBarColor(color, requireActivity().window)
        ViewCompat.getWindowInsetsController(binding.root)?.isAppearanceLightStatusBars = true
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        binding.fragment = this
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        // Posted so it runs once the view is attached, when dividerLine's layoutParams can be read
        // and changed.
        binding.dividerLine.post { setupStatusBar() }

        viewModel.userInfoResult.observe(viewLifecycleOwner) { json ->
           bindUserInfo(json)
        }
        viewModel.rechargeResult.observe(viewLifecycleOwner){json->
           if (json!=null&&json.isSuccess) {
               // Picks the screen by the order list. For example, a recharge_list with 2 entries
               // opens RechargeOrderActivity, and a null or empty list opens
               // CreateRechargeActivity. A null data value opens nothing.
               val item = json.data as CurrentRechargeOrder?
               if (item!=null){
                    if (item.recharge_list != null && item.recharge_list.size > 0) {
                         startActivity(Intent(context, RechargeOrderActivity::class.java))
                    } else {
                         startActivity(Intent(context, CreateRechargeActivity::class.java))
                    }
               }
               // Cleared after a successful result so that a replay of the same value does not
               // navigate a second time.
               viewModel.rechargeResult.value=null
            }
        }
        viewModel.goodsLoading.observe(viewLifecycleOwner) { json ->
            if (json != null) {
                if (json.isSuccess) {
                    // On success the flag and the button text change at once, and the profile
                    // reload then brings the rest of the view up to date.
                    viewModel.loadingFlag.value=true
                    binding.logoutButton.setText("已签到")
                    viewModel.loadUserInfo()
                } else {
                    viewModel.loadingFlag.value=false
                }
            }
        }
        viewModel.cartLoaded.observe(viewLifecycleOwner){json->
            if (json!=null){
               if (json.isSuccess) {
                   requireContext().startActivity(Intent(context, AixinActivity::class.java))
               }else{
                    ToastUtil.show(json.message)
                }
                // Cleared on both success and failure, so a replayed value can neither reopen
                // AixinActivity nor repeat the toast.
                viewModel.cartLoaded.value=null
            }
        }

        viewModel.checkoutResult.observe(viewLifecycleOwner) { json ->
            if (json != null) {
                if (json.isSuccess) {
                    // On success this logs out the same way home does: it drops the stored token,
                    // opens login and broadcasts the finish action to the other screens.
                    ToastUtil.show("已注销")
                    SharedPrefs.remove("token")
                    startActivity(Intent(context, LoginActivity::class.java))
                    requireActivity().sendBroadcast(Intent(FinishReceiver.finishAction))
                } else {
                    ToastUtil.show(json.message)
                }
            }
        }
    }

    /**
     * 绑定用户信息
     */
    private fun bindUserInfo(json: JsonResult<*>?) {
        // A null value comes from the resets done elsewhere and is ignored.
        if (json==null){
            return
        }
        if (json.isSuccess) {
            val item = json.data as UserInfo
            binding.userInfo = item
            // Without an avatar URL the launcher icon is set directly, replacing any image from an
            // earlier bind.
            if (item.avatar != null) {
                glide.load(item.avatar)
                   .placeholder(R.mipmap.ic_launcher_round)
                    .into(binding.avatarImage)
            }else{
                binding.avatarImage.setImageResource(R.mipmap.ic_launcher_round)
            }
            // An r_status of 1 means already signed in. It shows "已签到" with the
            // comm_btn_selector_false background; any other value shows "签到".
            binding.logoutButton.text = if (item.r_status == 1) "已签到" else "签到"
            if (item.r_status == 1) {
                binding.logoutButton.background=requireContext().getDrawable(R.drawable.comm_btn_selector_false)
            }
            // n_level values 0 to 5 map to level1 to level6, so 2 shows level3. Values outside
            // that range leave the current icon as it is.
            when (item.n_level) {
                0 -> binding.settingsIcon.setImageResource(R.mipmap.level1)
                1 -> binding.settingsIcon.setImageResource(R.mipmap.level2)
                2 -> binding.settingsIcon.setImageResource(R.mipmap.level3)
                3 -> binding.settingsIcon.setImageResource(R.mipmap.level4)
                4 -> binding.settingsIcon.setImageResource(R.mipmap.level5)
                5 -> binding.settingsIcon.setImageResource(R.mipmap.level6)
            }
            // A status of 0 gives "实名认证 >" and 1 gives "审核中"; every other value counts as
            // verified.
            val verify = when (item.status) {
                0 -> "实名认证 >"
                1 -> "审核中"
                else -> "已实名"
            }
            binding.phone = verify
        }
        // Reached for both successful and failed results, so the spinner stops either way.
        binding.refreshLayout.isRefreshing = false
    }

    fun openAbout() {
        startActivity(Intent(context, AboutActivity::class.java))
    }

    fun openAccountSafe() {
        val intent=Intent(context, AccountSafeActivity::class.java)
        startActivity(intent)
    }

    fun showNotOpen() {
        ToastUtil.show("暂未开放")
    }
    override fun createViewModel(): ShopViewModel {
        // Scoped to the activity, so this view model and its LiveData values outlive this
        // fragment's view.
        return ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)
    }
    fun showLogoutDialog() {
        val dialog = MsgTitleDialog(requireContext())
        dialog.setTitle("确认退出？")
        // The callback given to setCancelAction is the one that logs out.
        dialog.setCancelAction { home(dialog.context) }
        dialog.setMessage("确认")
        dialog.setCancelText("取消")
        dialog.show()
    }

    /**
     * Removes the token before starting LoginActivity, and the broadcast then closes the screens
     * that listen for FinishReceiver.finishAction.
     */
    private fun home(dialogContext: Context) {
        SharedPrefs.remove("token")
        startActivity(Intent(dialogContext, LoginActivity::class.java))
        requireActivity().sendBroadcast(Intent(FinishReceiver.finishAction))
    }

    fun openGoodsOrder(index: Int) {
        val intent = Intent(context, GoodsOrderActivity::class.java)
        intent.putExtra("index", index)
        startActivity(intent)
    }

    fun openRealNameVerify(realNameStatus: Int) {
        // Only status 0 (not yet submitted) opens verification; statuses 1 and above do nothing,
        // matching the labels set in bindUserInfo.
        if (realNameStatus == 0) {
            val intent = Intent(context, RealNameVerifyActivity::class.java)
            startActivity(intent)
        }
    }

    fun requestData() {
        viewModel.loadRecharge()
    }

    fun openUpdateUserInfo(username: String) {
        val intent = Intent(context, UpdateUserInfoActivity::class.java)
        // The extra key "filed" must match the key that UpdateUserInfoActivity reads.
        intent.putExtra("filed", username)
        startActivity(intent)
    }

    fun openAddressManager() {
        startActivity(Intent(context, AddrMangerActivity::class.java))
    }

    private fun updateHostSwitchText() {
        // A missing or empty isZeroHost shows "切换至子系统", and any stored value shows "切换至主系统".
        val savedHost = SharedPrefs.getString("isZeroHost", "")
        if (savedHost.isNullOrEmpty()) {
            binding.balanceText.text = "切换至子系统"
        } else {
            binding.balanceText.text = "切换至主系统"
        }
    }

    fun showSignInDialog(userInfo: UserInfo) {
        // A user who has already signed in gets no dialog.
        if (userInfo.r_status == 1) {
            return
        }
        val dialog = MsgTitleDialog(requireContext())
        dialog.setMessage("确定")
        dialog.setCancelText("取消")
        dialog.setTitle("确定签到?")
        dialog.setCancelAction { viewModel.signIn() }
        dialog.show()
    }

    fun openStoreIncome() {
        startActivity(Intent(context, StoreIncomeActivity::class.java))
    }

    fun showHostSwitchDialog() {
        // Set as soon as the dialog opens, whatever the user then chooses.
        needsRefresh = true
        val text = binding.balanceText.text
        val dialog = MsgTitleDialog(requireContext())
        dialog.setMessage("确定")
        dialog.setCancelText("取消")
        dialog.setTitle("确定" + text + "?")
        dialog.setCancelAction {
            // Switches between "" and "1". For example, "" becomes "1", after which initView shows
            // the spinner and the "切换至主系统" label, and refreshData reloads the profile.
            val host = SharedPrefs.getString("isZeroHost", "")
            if (host.isNullOrEmpty()) {
                SharedPrefs.put("isZeroHost", "1")
            } else {
                SharedPrefs.put("isZeroHost", "")
            }
            initView()
            refreshData()
        }
        dialog.show()
    }

   fun openRealAbleVerify() {
        // The class name serves both as the key in HashMapHolder's map and as the file name under
        // filesDir.
        val key = UserInfo::class.java.name
        var userInfo: UserInfo?=null
        // The in-memory map is checked first. A successful file read is stored in the map, so
        // later calls skip the disk.
        if (HashMapHolder.getHashMap().containsKey(key)) {
            userInfo = HashMapHolder.getHashMap().get(key) as UserInfo
        } else {
            var fis: FileInputStream? = null
            var ois: ObjectInputStream? = null
            try {
                val file = File(requireContext().filesDir, key)
                if (file.exists()) {
                    fis = requireContext().openFileInput(key)
                    ois = ObjectInputStream(fis)
                    userInfo = ois.readObject() as UserInfo
                    HashMapHolder.getHashMap().put(key, userInfo)
                }
            } catch (e: Exception) {
                // Any failure while opening, reading or casting leaves userInfo null, so nothing
                // is opened.
                userInfo = null
            } finally {
                if (fis != null) {
                    fis.close()
                }
                if (ois != null) {
                    ois.close()
                }
            }
        }
        if (userInfo!=null){
            val intent = Intent(requireActivity(), RealAbleDateVerifyActivity::class.java)
            // Passes real_name and id_card under the "name" and "idcard" extras.
            intent.putExtra("name", userInfo.real_name)
            intent.putExtra("idcard", userInfo.id_card)
            startActivity(intent)
        }
    }

    fun openMxJl() {
        startActivity(Intent(context, MxJlActivity::class.java))
    }

    /**
     * 注销账户确认对话框
     */
    fun showCancelAccountDialog() {
        val dialog = PasswordDialog(requireContext())
        // The text assigned to password is the warning shown to the user. onConfirm receives the
        // entered password and hands it to deleteAccount.
        dialog.password = "一旦注销将无法恢复。请谨慎操作!需要验证登录密码,确认注销？"
        dialog.confirmText = "注销"
        dialog.onConfirm = { pwd ->
            viewModel.deleteAccount(pwd)
        }
        dialog.show()
    }
}
