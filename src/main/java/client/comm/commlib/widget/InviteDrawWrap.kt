/*
 * A LinearLayout whose height is always exactly width × 2208 / 1242, and its children are measured
 * against that height; a width of 1242 gives 2208.
 */
package client.comm.commlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class InviteDrawWrap(context: Context?, attrs: AttributeSet?) : LinearLayout(context!!, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((View.MeasureSpec.getSize(widthMeasureSpec) * 2208F / 1242).toInt(), View.MeasureSpec.EXACTLY))

    }

}
