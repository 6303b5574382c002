/*
 * Open, centered dialog for editing an address that binds itself as the layout's handler and
 * carries the address, a name and the two button texts as public fields.
 */
package app.dialog3

import android.content.Context
import client.comm.baoding.api.bean.UserAddress
import app.dialog2.CenterDialog
import app.databinding.ItemAddressBinding
import com.weltario.xipinpuzi.R

/**
 * 编辑地址对话框
 */
open class QrEditAddressDialog(context: Context) : CenterDialog(context) {

    private var onConfirmCallback: (() -> Unit)? = null
    var onCancelCallback: (() -> Unit)? = null
    var address: UserAddress.Address? = null
    var name: String = ""
    var confirmText: String = "确定"
    var cancelText: String = "取消"

    override fun getLayoutId(): Int = R.layout.layout_qreditaddr

    override fun setupViews() {
        (binding as ItemAddressBinding).setHandler(this)
    }

    /**
     * Each button runs its callback, if one is set, before the dialog cancels.
     */
    fun onConfirmClick() {
        onConfirmCallback?.invoke()
        cancel()
    }

    fun onCancelClick() {
        onCancelCallback?.invoke()
        cancel()
    }
}
