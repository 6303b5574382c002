/*
 * Forces its height to width × 2208 / 1242, whatever height the parent offers; a width of 621 px
 * gives a height of 1104 px.
 */
package client.comm.commlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class ImageWrap(context: Context?, attrs: AttributeSet?) : AppCompatImageView(context!!, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((View.MeasureSpec.getSize(widthMeasureSpec) * 2208F / 1242).toInt(), View.MeasureSpec.EXACTLY))

    }
}
