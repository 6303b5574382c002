/*
 * A base class for bottom-sheet-style dialogs. In onCreate it inflates the subclass's data-binding
 * layout, sets it as content and calls setupViews with binding ready. It then pins the window to
 * the bottom edge at full width with wrapped height, and lets a touch outside dismiss it.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.weltario.xipinpuzi.R

abstract class BottomBindingDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    lateinit var binding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must supply getLayoutId() before onCreate; binding is usable only from here on,
        // including inside setupViews.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(binding.root)
        setupViews()
        // The window is sized after setContentView, so the full-width, wrapped-height layout
        // applies to the content that was just set.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(true)
    }
}
