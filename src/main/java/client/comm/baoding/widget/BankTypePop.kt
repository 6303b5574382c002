/*
 * A focusable popup as wide as the screen, holding a white ListView of the given names. Tapping a
 * row closes the popup first, then passes the tapped name to the listener stored by
 * setOnPickListener. Touches outside the popup also dismiss it.
 */
package client.comm.baoding.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow

/** 银行选择弹窗：从底部列出银行名称，点选后回调所选名称并关闭。 */
class BankTypePop(private val activity: Activity, banks: List<String>) : PopupWindow(
    ListView(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {
    private var listener: ((String) -> Unit)? = null

    init {
        val list = contentView as ListView
        list.setBackgroundColor(Color.WHITE)
        list.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, banks)
        list.setOnItemClickListener { _, _, position, _ ->
            dismiss()
            // The name is looked up in banks by position, so the adapter must show the same list
            // in the same order; with no listener set, a tap only closes the popup.
            listener?.invoke(banks[position])
        }
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    fun setOnPickListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun show() {
        // Anchored to the activity's decor view at the bottom edge, so the activity window must
        // already be attached.
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }
}
