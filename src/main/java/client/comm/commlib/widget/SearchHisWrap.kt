package client.comm.commlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.children
import app.update.DisplayUtils

/**
 * Flow layout: children run left to right, separated by spaceAround (10 dp), and wrap to a new row
 * when they don't fit.
 */
class SearchHisWrap @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int  = 0)
    : ViewGroup(context, attrs, defStyleAttr) {

    val spaceAround =  DisplayUtils.dpToPx(resources, 10F).toInt()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        var currentLeft = 0
        var curRowHeight = 0

        val marginTop = spaceAround
        var currentTop = marginTop


        "oo".plus(top)
        "oo".plus(bottom)


        for (child in children) {

            // Reserves spaceAround on both sides of the child.
            val needWidth = currentLeft + child.measuredWidth + spaceAround*2

            // wrap to the next row when the child does not fit
            if(needWidth > right - left) {
                // The row offset grows by the height of the child that wraps, not by the tallest
                // child of the finished row.
                curRowHeight += child.measuredHeight + spaceAround
                currentLeft = 0
            }
            val cl = currentLeft + spaceAround
            val ct = currentTop + curRowHeight
            val cr = cl + child.measuredWidth
            val cb = ct + child.measuredHeight

            child.layout(cl, ct, cr, cb)
            currentLeft += child.measuredWidth + spaceAround

        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val measureWidth =  MeasureSpec.getSize(widthMeasureSpec)

        var measureHeight = 0
        var curRowWidth = 0
        var curRowHeight = 0

        for((index, child) in children.withIndex()) {

            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            curRowWidth += child.measuredWidth + spaceAround

            // the first child and every overflowing child start a new row
            if(curRowWidth > measureWidth - spaceAround || index == 0) {

                curRowHeight += child.measuredHeight + spaceAround
                curRowWidth = child.measuredWidth + spaceAround

            }

        }
        // Example with width 300, spaceAround 30 and three 100×40 children. The first child gives
        // 70. The second reaches 260 and the third 390, which passes 270, so the height
        // becomes 140.
        measureHeight = curRowHeight

        // The height is exactly the summed row heights, and the incoming height spec is ignored.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.EXACTLY))

    }

}
