/*
 * A bottom dialog like the binding variant, except the subclass builds the content View itself in
 * getContentView, which is called once in onCreate. The window then sits at the bottom, full
 * width, and is dismissed by an outside touch.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.weltario.xipinpuzi.R

abstract class BottomViewDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    abstract fun getContentView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentView())
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(true)
    }
}
