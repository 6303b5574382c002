/*
 * Open centered dialog whose title, message and cancel text are plain fields, bound to the layout
 * through TextRowBinding. Both buttons run their optional action and then close the dialog. This
 * differs from AgainTitleDialog, where confirm leaves the dialog open.
 */
package app.dialog3

import android.content.Context
import app.databinding.TextRowBinding
import app.dialog2.CenterDialog
import com.weltario.xipinpuzi.R

open class MsgTitleDialog(context: Context) : CenterDialog(context) {
    private var title: String = ""
    fun getTitle() = title
    fun setTitle(title: String) {
        this.title = title
    }
    private var message: String = ""
    fun getMessage() = message
    fun setMessage(message: String) {
        this.message = message
    }
    /**
     * This starts as a preset label; set it before binding to change the cancel button text.
     */
    private var cancelText: String = "取消"
    fun getCancelText() = cancelText
    fun setCancelText(cancelText: String) {
        this.cancelText = cancelText
    }
    private var confirmAction: (() -> Unit)? = null
    fun getConfirmAction() = confirmAction
    fun setConfirmAction(confirmAction: (() -> Unit)?) {
        this.confirmAction = confirmAction
    }
    /**
     * A null action still lets either button close the dialog.
     */
    private var cancelAction: (() -> Unit)? = null
    fun getCancelAction() = cancelAction
    fun setCancelAction(cancelAction: (() -> Unit)?) {
        this.cancelAction = cancelAction
    }

    override fun getLayoutId(): Int = R.layout.layout_msgtitledialog
    override fun setupViews() {
        (binding as TextRowBinding).setDetail(this)
    }
    /**
     * The action runs before cancel(), so it sees the dialog still showing.
     */
    fun onConfirmClicked() {
        confirmAction?.invoke()
        cancel()
    }

    fun onCancelClicked() {
        cancelAction?.invoke()
        cancel()
    }
}
