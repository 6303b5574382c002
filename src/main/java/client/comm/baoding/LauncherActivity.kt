/*
 * Runs the launch screen: it shows a privacy agreement unless AppConfig says it was already
 * accepted, then asks UpdateViewModel for version info and routes on the result. Control passes
 * through showPrivacyDialog, continueLaunch and doCheckVersion to the update observer. The
 * observer forces an update dialog, kills the process for maintenance, or calls scheduleNavigate
 * to open MainActivity or LoginActivity depending on the stored token. The permission callbacks
 * rejoin this path at doCheckVersion once write-external-storage is granted. Shared state lives in
 * SharedPrefs under "out_time", "bgImg" and "token".
 */
package client.comm.baoding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.VersionRet
import client.comm.baoding.ui.LoginActivity
import client.comm.baoding.ui.MainActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.weltario.xipinpuzi.R
import config.AppConfig
import app.databinding.ImageOnlyBinding
import app.dialog3.AgainTitleDialog
import app.dialog3.MsgTitleDialog
import app.dialog3.UpdateDialog
import list.OperationDialogFragment
import app.storage.SharedPrefs
import app.update.UpdateManager
import app.util.ToastUtil
import app.viewmodel.UpdateViewModel

class LauncherActivity : ReceiverActivity<UpdateViewModel, ImageOnlyBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_launcher

    override fun createViewModel(): UpdateViewModel {
        return viewModels<UpdateViewModel> {
            ViewModelProvider.AndroidViewModelFactory(application)
        }.value
    }

    @JvmField
    val bootCode = 136

    fun continueLaunch() {
        doCheckVersion()
    }

    /**
     * "out_time" is cleared before the request, so it only holds a value again when the observer
     * stores one from a successful response.
     */
    fun doCheckVersion() {
        SharedPrefs.remove("out_time")
        viewModel.checkUpdate()
    }

    /**
     * Returning from the settings screen opened by showPermissionDialog lands here. The request
     * and result codes are not read; only the live permission state decides whether to go on or
     * ask again, the same check onRequestPermissionsResult makes instead of reading grantResults.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            doCheckVersion()
        } else {
            showPermissionDialog()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            doCheckVersion()
        } else {
            showPermissionDialog()
        }
    }

    /**
     * The dialog cannot be closed with back or outside taps, so the user must pick an action.
     * Confirm closes the activity; the cancel action opens this app's system settings page for a
     * result, which comes back through onActivityResult.
     */
    fun showPermissionDialog() {
        var msgTitleDialog = MsgTitleDialog(this).apply {
            setTitle("需要开启权限")//设置标题
            setMessage("去开启")//设置主标题
            setCancelText("退出")//设置取消按钮文字
            setConfirmAction {
                finish()
            }
            setCancelable(false)//设置不可点击返回键关闭弹框
            setCanceledOnTouchOutside(false)//设置不可点击其他区域关闭弹框
            setCancelAction {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivityForResult(intent, 85)
            }
        }
        msgTitleDialog.show()
    }

    override fun onInitViews() {
        showPrivacyDialog()
    }

    /**
     * While the privacy flag is set, an OperationDialogFragment with argument type 1 is shown:
     * success accepts and continues, and error leads to showPrivacyRejectDialog. Once the flag is
     * cleared, this goes straight to the version check.
     */
    private fun showPrivacyDialog() {
        if (AppConfig.getInstance().isShowPrivacy()) {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            val dialogFragment = OperationDialogFragment()
            dialogFragment.arguments = bundle
            dialogFragment.onSuccess {
                onPrivacyAccepted()
            }
            dialogFragment.onError {
                showPrivacyRejectDialog()
            }
            dialogFragment.show(
                supportFragmentManager,
                "operationDialogFragment"
            )
        } else {
            continueLaunch()
        }
    }

    /**
     * Confirm exits, and the cancel action shows the privacy dialog again, so declining can loop
     * between the two dialogs until the user accepts or exits.
     */
    private fun showPrivacyRejectDialog() {
        val afterTitleDialog = AgainTitleDialog(this)
        afterTitleDialog.setTitle("若您不同意本隐私协议政策，很遗憾我们将无法为您提供服务，要不要在想想？")
        afterTitleDialog.setConfirmAction {
            finish()
        }
        afterTitleDialog.setCancelAction {
            showPrivacyDialog()
        }
        afterTitleDialog.setButtonText("退出应用")
        afterTitleDialog.setMessage("再次查看")
        afterTitleDialog.show()
    }

    private fun onPrivacyAccepted() {
        // Clearing the flag makes later launches skip the privacy dialog.
        AppConfig.getInstance().setShowPrivacy(false)
        continueLaunch()
    }

    /**
     * Navigation runs 500 ms later on the root view's message queue, which leaves the launch image
     * on screen briefly.
     */
    fun scheduleNavigate() {
        binding.root.postDelayed({
            navigateNext()
        }, 500)
    }

    /**
     * A null or empty "token" sends the user to LoginActivity, and any other value to
     * MainActivity. Finishing removes the launcher from the back stack.
     */
    private fun navigateNext() {
        if (!SharedPrefs.getString("token", "").isNullOrEmpty()) {
            startActivity(Intent(this@LauncherActivity, MainActivity::class.java))
        } else {
            startActivity(Intent(this@LauncherActivity, LoginActivity::class.java))
        }
        finish()
    }

    override fun onInitObservers() {
        // Null emissions are ignored, and a successful result whose data is null does nothing.
        viewModel.update.observe(this) {
            if (it != null) {
                if (it.isSuccess()) {
                    val data = it.data as VersionRet?
                    data?.let { it1 ->
                        SharedPrefs.put("out_time", it1.time_out)
                        // The background URL is saved and then loaded with DiskCacheStrategy.DATA,
                        // which caches the downloaded source data.
                        it1.qdt_img?.let { bgImg ->
                            SharedPrefs.put("bgImg", bgImg)
                            glideRequestManager.load(bgImg)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(binding.ivImage)
                        }
                        // State 1 forces an update, state 2 means maintenance, and any other state
                        // continues to navigation.
                        if (it1.state == 1) {
                            // The dialog is shown only when UpdateManager holds an activity, which
                            // MyApp's lifecycle callbacks attach on create and resume.
                            val currentActivity = UpdateManager.instance.activity
                            if (currentActivity != null) {
                                var updateDialog =
                                    UpdateDialog(currentActivity, viewModel, it1.url).apply {
                                        // Dismissing shows a toast and re-shows the same dialog,
                                        // so it cannot be closed for good.
                                        onDismiss = {
                                            ToastUtil.show("下载失败，请重新下载")
                                            show()
                                        }
                                    }
                                updateDialog.show()
                            }
                        } else if (it1.state == 2) {
                            ToastUtil.show("系统维护")
                            Process.killProcess(Process.myPid())
                        } else {
                            scheduleNavigate()
                        }
                    }
                } else {
                    // On failure, the cancel action calls checkUpdate again so that a new result
                    // reaches this observer, and confirm closes the activity.
                    val msgTitleDialog = MsgTitleDialog(this).apply {
                        setTitle("获取版本失败，请重新获取")//设置标题
                        setMessage("重新获取")//设置主标题
                        setCancelText("退出")//设置取消按钮文字
                        setConfirmAction {
                            finish()
                        }
                        setCancelable(false)//设置不可点击返回键关闭弹框
                        setCanceledOnTouchOutside(false)//设置不可点击其他区域关闭弹框
                        setCancelAction {
                            viewModel.checkUpdate()
                        }
                    }
                    msgTitleDialog.show()
                }

            }
        }
    }
}
