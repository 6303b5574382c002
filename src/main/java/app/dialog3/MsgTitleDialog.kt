package app.dialog3

import android.content.Context
import app.databinding.TextRowBinding
import app.dialog2.CenterDialog
import com.weltario.xipinpuzi.R

class MsgTitleDialog(context: Context) : CenterDialog(context) {
    var title: String = ""
    var message: String = ""
    var cancelText: String = "取消"
    var confirmAction: (() -> Unit)? = null
    var cancelAction: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.layout_msgtitledialog
    override fun setupViews() {
        (binding as TextRowBinding).setDetail(this)
    }
    /**
     * Both buttons run their callback, if set, and then cancel the dialog.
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
