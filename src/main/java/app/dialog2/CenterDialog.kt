/*
 * A base class for centered dialogs. It inflates the subclass's data-binding layout and runs
 * setupViews. Only when mode is 0 does it reshape the window; other values keep whatever size and
 * gravity the theme gives. mode must be set before the dialog is created to have any effect.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.weltario.xipinpuzi.R
import app.update.DisplayUtils

abstract class CenterDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    lateinit var binding: ViewDataBinding

    // 0 applies the default centered window layout
    var mode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(binding.root)
        setupViews()
        if (mode==0){
            window?.apply {
                setGravity(Gravity.CENTER)
                // The width is four fifths of the screen, so a 1080-pixel-wide screen gives 864.
                // The transparent background leaves only the inflated layout's own drawing
                // visible.
                setLayout(DisplayUtils.getScreenWidth(window!!.context) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
