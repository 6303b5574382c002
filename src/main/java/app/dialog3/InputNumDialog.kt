/*
 * Centered dialog with a text field bound through EditTextBinding, where inputType picks the label
 * the layout shows. Submit passes the typed text to submitAction and leaves the dialog open.
 * Confirm runs confirmAction and then closes the dialog.
 */
package app.dialog3

import android.content.Context
import androidx.databinding.ObservableField
import app.databinding.EditTextBinding
import app.dialog2.CenterDialog
import com.weltario.xipinpuzi.R

class InputNumDialog(context: Context, private val inputType: Int) : CenterDialog(context) {
    var confirmAction: (() -> Unit)? = null
    var submitAction: ((String) -> Unit)? = null
    val inputField = ObservableField<String>("")
    val confirmText = "确定"
    val cancelText = "取消"

    override fun getLayoutId(): Int = R.layout.layout_jyinputnum

    override fun setupViews() {
        (binding as EditTextBinding).setModel(this)
        (binding as EditTextBinding).setText(
            when (inputType) {
                // Types 1 to 5 map to fixed labels, and type 4 comes from string resources. Any
                // other value shows an empty label.
                1 -> "购买"
                2 -> "提货"
                3 -> "摘单"
                4 -> context.getString(R.string.aixin_xs)
                5 -> "退款"
                else -> ""
            }
        )
    }

    fun onConfirmClicked() {
        confirmAction?.invoke()
        cancel()
    }

    fun onSubmitClicked() {
        // inputField starts as an empty string, so get() is non-null unless something sets it to
        // null.
        submitAction?.invoke(inputField.get()!!)
    }
}
