/*
 * Renders a list of WlDetail.Context entries as a vertical column of inflated step rows, rebuilt
 * from scratch on each setBBB call.
 */
package client.comm.commlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.binding.WlDetailBinding
import com.weltario.xipinpuzi.R
import client.comm.commlib.network.data.WlDetail

class StepperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    init {
        orientation = VERTICAL
    }

    /**
     * Removing the old rows first makes each call replace the list instead of appending to it.
     */
    fun setBBB(list: List<WlDetail.Context>) {
        removeAllViews()
        list.forEachIndexed { index, item ->

            val inflate = DataBindingUtil.inflate<WlDetailBinding>(LayoutInflater.from(context), R.layout.layout_stepperitem, this@StepperView, false)
            inflate.context = item
            // flagA and flagB are true only for the first row and flagC only for the last, so a
            // one-item list sets all three.
            if(index == 0){
                inflate.flagB = true
                inflate.flagA = true
            }else{
                inflate.flagA = false
                inflate.flagB = false
            }
            if(index == list.size - 1){
                inflate.flagC = true
            }else{
                inflate.flagC = false
            }
            addView(inflate.root)
        }
    }

}
