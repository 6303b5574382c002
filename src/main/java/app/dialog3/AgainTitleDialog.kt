/*
 * Centered dialog whose title, message and button text are plain fields, read by the layout
 * through ItemBinding once setupViews binds this object. Confirm only runs its optional action.
 * Cancel runs its action and then closes the dialog.
 */
package app.dialog3

import android.content.Context
import app.databinding.ItemBinding
import app.dialog2.CenterDialog
import com.weltario.xipinpuzi.R

class AgainTitleDialog(context: Context) : CenterDialog(context) {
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
    private var buttonText: String = ""
    fun getButtonText() = buttonText
    fun setButtonText(buttonText: String) {
        this.buttonText = buttonText
    }
    /**
     * When this is null, the confirm button does nothing.
     */
    private var confirmAction: (() -> Unit)? = null
    fun getConfirmAction() = confirmAction
    fun setConfirmAction(confirmAction: (() -> Unit)?) {
        this.confirmAction = confirmAction
    }
    private var cancelAction: (() -> Unit)? = null
    fun getCancelAction() = cancelAction
    fun setCancelAction(cancelAction: (() -> Unit)?) {
        this.cancelAction = cancelAction
    }
    override fun getLayoutId(): Int = R.layout.layout_againtitledialog

    override fun setupViews() {
        (binding as ItemBinding).setItem(this)
    }
    /**
     * This does not close the dialog; the action must close it if that is needed.
     */
    fun onConfirmClicked() {
        confirmAction?.invoke()
    }
    /**
     * The cancel action runs first, then the dialog is cancelled even when the action is null.
     */
    fun onCancelClicked() {
        cancelAction?.invoke()
        cancel()
    }
}
