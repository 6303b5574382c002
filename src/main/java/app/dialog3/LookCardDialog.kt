/*
 * Centered dialog that shows an order's logistics number and name. A helper copies text to the
 * clipboard and confirms with a toast.
 */
package app.dialog3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.databinding.BaseDialogActionBinding
import app.dialog2.CenterDialog
import app.util.ToastUtil
import client.comm.baoding.api.bean.GoodsOrder
import com.weltario.xipinpuzi.R

class LookCardDialog(context: Context) : CenterDialog(context) {
    var order: GoodsOrder.Order? = null
    var copiedText: String = ""

    override fun getLayoutId(): Int = R.layout.dialog_lookcard_layout

    /**
     * The title is the logistics number and the subtitle the logistics name. With no order set,
     * both stay unset, so order must be assigned before binding.
     */
    override fun setupViews() {
        (binding as BaseDialogActionBinding).setItem(this)
        // 根据需要设置 title 和 subtitle
        order?.let { b ->
            (binding as BaseDialogActionBinding).setTitle(b.logistics_num)
            (binding as BaseDialogActionBinding).setSubtitle(b.logistics_name)
        }
    }

    fun copyText(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // With a null label, only the text itself goes on the clipboard.
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
        ToastUtil.show("已复制")
    }
}
