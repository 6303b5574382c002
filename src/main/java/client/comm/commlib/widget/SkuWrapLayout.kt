package client.comm.commlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.children
import app.update.DisplayUtils

/**
 * 流式布局
 */
class SkuWrapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    val spaceAround = DisplayUtils.dpToPx(resources, 10f).toInt()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        "oo$t"
        "oo$b"

        var left = 0
        var top = 0
        children.forEach {

            // Wraps when the child plus spaceAround on both sides would pass the layout's width.
            if (left + it.measuredWidth + spaceAround * 2 > r - l) { //换行
                left = 0
                top = top + it.measuredHeight + spaceAround
            }
            // Each child is inset by spaceAround on the left and top, so neighbouring children are
            // spaceAround apart.
            val start = left + spaceAround
            val end = left + it.measuredWidth + spaceAround
            val targetTop = top + spaceAround
            val targetBottom = top + it.measuredHeight + spaceAround
            it.layout(start, targetTop, end, targetBottom)

            left += it.measuredWidth + spaceAround
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)

        var currentChildHeight = 0
        var lineNo = 0
        var currentLineWidth = 0
        for (it in children) {

            measureChild(it, widthMeasureSpec, heightMeasureSpec)

            currentLineWidth += it.measuredWidth + spaceAround

            // The first child always opens a row. After a wrap the width restarts with the child
            // that opened the row, and each row adds the height of that child plus spaceAround.
            if (currentLineWidth > sizeWidth - spaceAround || lineNo == 0) { //换行
                currentLineWidth = it.measuredWidth + spaceAround
                currentChildHeight += it.measuredHeight + spaceAround
            }

            lineNo++
        }

        setMeasuredDimension(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                currentChildHeight,
                MeasureSpec.EXACTLY
            )
        )
    }

}
