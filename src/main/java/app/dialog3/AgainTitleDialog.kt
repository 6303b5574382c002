package app.dialog3

import android.content.Context
import app.databinding.ItemBinding
import app.dialog2.CenterDialog
import com.weltario.xipinpuzi.R

class AgainTitleDialog(context: Context) : CenterDialog(context) {
    var title: String = ""
    var message: String = ""
    var buttonText: String = ""
    var confirmAction: (() -> Unit)? = null
    var cancelAction: (() -> Unit)? = null
    override fun getLayoutId(): Int = R.layout.layout_againtitledialog

    override fun setupViews() {
        (binding as ItemBinding).setItem(this)
    }
    /**
     * Confirm does not close the dialog. confirmAction must dismiss it if needed.
     */
    fun onConfirmClicked() {
        confirmAction?.invoke()
    }
    fun onCancelClicked() {
        // Runs before cancel(). With no callback set, the dialog just closes.
        cancelAction?.invoke()
        cancel()
    }
}
