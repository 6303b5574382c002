package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.update.DialogTheme

abstract class BottomBindingDialog<V : ViewDataBinding>(context: Context) : Dialog(context, DialogTheme.STYLE) {

    abstract val layoutId : Int

    abstract fun setupViews()

    lateinit var binding: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must supply layoutId before onCreate; binding is usable only from here on,
        // including inside setupViews.
        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false) as V
        setContentView(binding.root)
        setupViews()
        // Full width, wrapped height, anchored to the bottom edge.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(true)
    }
}
