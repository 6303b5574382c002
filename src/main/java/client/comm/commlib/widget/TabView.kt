/*
 * A plain view whose background follows its selected state.
 */
package client.comm.commlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.weltario.xipinpuzi.R

class TabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Selected paints the tab_selected color; unselected removes the background entirely
        // rather than restoring any earlier one.
        if(selected){
            setBackgroundColor(resources!!.getColor(R.color.tab_selected))
        }else{
            setBackground(null)
        }
    }

}
