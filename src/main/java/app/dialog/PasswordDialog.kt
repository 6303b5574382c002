/*
 * Shows a centered dialog that asks for a password; EditBinding binds it to its layout so the view
 * calls cancelDialog or submitPassword and writes the typed text into inputLiveData.
 */
package app.dialog

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.binding.EditBinding
import app.dialog2.CenterDialog
import app.util.ToastUtil
import com.weltario.xipinpuzi.R

class PasswordDialog(context: Context): CenterDialog(context) {
    val inputLiveData = MutableLiveData<String>()
    var password = ""
    val cancelText = "取消"
    var confirmText = "确定"
    var onConfirm: ((String) -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_validatepwddialog
    }

    override fun setupViews() {
        val b = binding as EditBinding
        b.setViewModel(this)
    }

    fun cancelDialog() {
        onCancel?.invoke()
        cancel()
    }

    fun submitPassword() {
        // Null or empty input shows a toast and keeps the dialog open; otherwise the dialog closes
        // before onConfirm receives the text.
        if (inputLiveData.value.isNullOrEmpty()) {
            ToastUtil.show("请输入密码")
            return
        }
        cancel()
        onConfirm?.invoke(inputLiveData.value!!)
    }
}
