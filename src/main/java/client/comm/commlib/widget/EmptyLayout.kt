/*
 * Shows one of several placeholder states (a loading spinner, an empty or no-network message, an
 * error or retry message) or hides itself, all driven by assigning errorType. Each assignment
 * first makes the view visible, then sets the icon, text and spinner for that state. Taps on the
 * inflated root call click unless the current state is loading. Registering a listener through
 * setOnClickListener wraps it so each tap switches to loading before the listener runs.
 */
package client.comm.commlib.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.ProgressBinding
import app.storage.AppUtils
import com.weltario.xipinpuzi.R

class EmptyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this frame and
     * binding.root is that inflated root.
     */
    val binding: ProgressBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_error_layout, this, true)

    /**
     * Does nothing until setOnClickListener gives it a listener.
     */
    var click: () -> Unit = {}

    companion object {
        val emptyState: Int = 1
        val loadingState: Int = 2
        val errorState: Int = 3
        val hiddenState: Int = 4
        val retryState: Int = 5
    }

    /**
     * The initializer writes the backing field directly, so the setter does not run during
     * construction.
     */
    var errorType: Int = loadingState
        set(c1) {
            field = c1
            // Any assignment makes the view visible again, so moving from hidden to another state
            // brings it back; hidden turns it off again below.
            visibility = View.VISIBLE
            if (c1 == emptyState) {
                // The network check happens when the state is set, so the message is not updated
                // if connectivity changes later.
                if (AppUtils.isNetworkAvailable()) {
                    binding.messageView.setText(R.string.empty_text)
                    binding.iconView.setBackgroundResource(R.drawable.empty_icon)
                } else {
                    binding.messageView.setText(R.string.no_network_text)
                    binding.iconView.setBackgroundResource(R.drawable.no_network_icon)
                }
                binding.iconView.visibility = View.VISIBLE
                binding.progressBar.hide()
            } else if (c1 == loadingState) {
                binding.iconView.visibility = View.GONE
                binding.progressBar.show()
                binding.messageView.setText("加载中...")
            } else if (c1 == errorState) {
                binding.iconView.visibility = View.VISIBLE
                binding.messageView.setText(R.string.error_text)
                binding.iconView.setBackgroundResource(R.drawable.error_icon)
                binding.progressBar.hide()
            } else if (c1 == hiddenState) {
                binding.progressBar.hide()
                visibility = View.GONE
            } else if (c1 == retryState) {
                binding.iconView.setBackgroundResource(R.drawable.retry_icon)
                binding.iconView.visibility = View.VISIBLE
                binding.progressBar.hide()
                binding.messageView.setText(R.string.error_text)
            }
        }

    init {
        binding.root.setOnClickListener() {
            // clicks are ignored while loading
            if (this@EmptyLayout.errorType != loadingState) {
                click()
            }
        }
        setBackgroundColor(Color.parseColor("#EFF0F1"))
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)
        // A null listener clears only the frame's own listener and leaves click unchanged.
        if (listener != null) {
            // Setting loading first makes further taps ignored until the caller assigns another
            // state.
            click = {
                errorType = loadingState
                listener.onClick(this)
            }
        }
    }
}
