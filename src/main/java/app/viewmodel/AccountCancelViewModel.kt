/*
 * Drives account deletion: it opens two password screens, shows a warning dialog, and calls
 * server.user_out through request. Observers watch loading for the call's progress and
 * cancelResult for its reply.
 */
package app.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.dialog3.MsgTitleDialog
import app.update.UpdateManager
import client.comm.baoding.ui.XgmmActivity
import client.comm.baoding.ui.XgzjmmActivity
import client.comm.commlib.network.data.JsonResult

/**
 * ViewModel with AccountCancel page.
 */
class AccountCancelViewModel(app: Application) : BaseViewModel(app) {
    val loading = MutableLiveData(false)
    /**
     * Stays null until the first successful user_out reply arrives.
     */
    val cancelResult = MutableLiveData<JsonResult<*>?>()

    /** 打开 XgzjmmActivity */
    fun openXgzjmmActivity() {
        // Navigation and the dialog need the activity held by UpdateManager; when none is held the
        // call quietly does nothing.
        val activity = UpdateManager.instance.activity ?: return
        activity.startActivity(Intent(activity, XgzjmmActivity::class.java))
    }

    /** 修改密码 */
    fun openXgmmActivity() {
        val activity = UpdateManager.instance.activity ?: return
        activity.startActivity(Intent(activity, XgmmActivity::class.java))
    }

    /** 弹窗确认注销 */
    fun confirmCancel() {
        val activity = UpdateManager.instance.activity ?: return
        val dialog = MsgTitleDialog(activity)
        dialog.setTitle("注销后，数据不可追回！\n是否确认注销？")
        // The dialog reaches cancelAccount only through this action.
        dialog.setCancelAction { cancelAccount() }
        dialog.setMessage("确认")
        dialog.setCancelText("取消")
        dialog.show()
    }

    fun cancelAccount() {
        // Raised before request starts; onComplete lowers it again.
        loading.value = true
        request(
            { server.user_out() },
            onSuccess = { cancelResult.value = it }, onComplete = { loading.value = false },
        )
    }
}
