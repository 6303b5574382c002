/*
 * Bottom dialog that binds itself as the layout model and reports the chosen type as an Int.
 */
package app.dialog3

import androidx.fragment.app.FragmentActivity
import app.databinding.SingleModelBinding
import app.dialog2.BottomBindingDialog
import com.weltario.xipinpuzi.R

class SelectBackTypeDialog(context: FragmentActivity) : BottomBindingDialog(context) {

    var listener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_selectbacktype

    override fun setupViews() {
        (binding as SingleModelBinding).setModel(this)
    }

    fun onTypeSelected(type: Int) {
        // Cancels before notifying, so the listener runs after the dialog is dismissed.
        cancel()
        listener?.invoke(type)
    }
}
