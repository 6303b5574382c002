/*
 * A full-area overlay that shows a spinner with a message, where assigning msg updates the text.
 * Because it is clickable, it takes touches that would otherwise reach the views beneath it.
 */
package client.comm.commlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.ProgressTextBaseBinding
import com.weltario.xipinpuzi.R

class LoadingMsgLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ProgressTextBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_loading_mg_layout, this, true)

    var msg = ""
        set(value) {
            field = value
            binding.titleText.setText(value)
        }
    init {
        isClickable = true
        binding.progressBar.show()
    }


}
