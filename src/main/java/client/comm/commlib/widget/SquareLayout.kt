/*
 * A FrameLayout that is measured as a square based on its width.
 */
package client.comm.commlib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec for height sizes the height by the same rule as the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
