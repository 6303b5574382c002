/*
 * Asks the user about a new version. The confirm action finishes the activity and kills the
 * process. The cancel action opens a DownloadProgressDialog for `url`, installs the APK on success
 * and closes the progress dialog, or on failure closes it and calls `onDismiss`.
 */
package app.dialog3

import android.app.Activity
import app.adapter.RequestViewModel
import app.dialog.DownloadProgressDialog
import app.storage.AppUtils

class UpdateDialog(context: Activity, viewModel: RequestViewModel, url: String)
    : MsgTitleDialog(context) {
    var onDismiss: (() -> Unit)? = null

    init {
        setTitle("有新版本更新?")
        setMessage("更新")
        setCancelText("退出")
        setCanceledOnTouchOutside(true)
        setCancelable(false)
        setConfirmAction {
            context.finish()
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        setCancelAction {
            val progress = DownloadProgressDialog(context, viewModel)
            progress.onSuccess = {
                AppUtils.installApk()
                progress.cancel()
            }
            progress.onFailure = {
                progress.cancel()
                onDismiss?.invoke()
            }
            progress.startDownload(url)
        }
    }
}
