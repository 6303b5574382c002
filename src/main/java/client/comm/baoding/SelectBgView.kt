/*
 * A plain View whose background shows its selected state: R.color.main_color when selected,
 * R.color.tranplant otherwise.
 */
package client.comm.baoding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.weltario.xipinpuzi.R

class SelectBgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun setSelected(selected: Boolean) {
        if (selected) {
            setBackgroundResource(R.color.main_color)
        } else {
            setBackgroundResource(R.color.tranplant)
        }
        // The base call still records the selected state and refreshes the drawable state.
        super.setSelected(selected)
    }
}
