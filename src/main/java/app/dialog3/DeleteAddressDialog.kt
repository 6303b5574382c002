/*
 * Centered confirmation dialog for deleting an address: the binding shows a title and uses the
 * dialog as its model, and confirming runs onConfirmCallback and then closes.
 */
package app.dialog3

import android.content.Context
import android.text.TextUtils
import app.databinding.FormBinding
import app.dialog2.CenterDialog
import com.weltario.xipinpuzi.R

/**
 * 删除地址确认对话框
 */
class DeleteAddressDialog(context: Context) : CenterDialog(context) {

    var onConfirmCallback: (() -> Unit)? = null
    private var message: String = ""

    override fun getLayoutId(): Int = R.layout.dialog_qrdeladdr_layout

    override fun setupViews() {
        // An empty message falls back to the default delete prompt.
        if (!TextUtils.isEmpty(message)) {
            (binding as FormBinding).setTitle(message)
        } else {
            (binding as FormBinding).setTitle("确认删除地址？")
        }
        (binding as FormBinding).setModel(this)
    }

    fun onConfirmClick() {
        onConfirmCallback?.invoke()
        cancel()
    }
}
