/*
 * Forwards every scroll-position change of this ScrollView to one optional listener, passing the
 * view together with the new and old x and y offsets.
 */
package client.comm.octfdsmall.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class MyScrollview1(context: Context?, attrs: AttributeSet?) :
    ScrollView(context, attrs) {
    private var scrollListener: OnScrollChangedListener? = null
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // With no listener set, changes go unreported; each call to setScrollViewListener replaces
        // the previous listener.
        if (scrollListener != null) {
            scrollListener!!.onScrolled(this, l, t, oldl, oldt)
        }
    }

    fun setScrollViewListener(listener: OnScrollChangedListener?) {
        scrollListener = listener
    }

    interface OnScrollChangedListener {
        fun onScrolled(
            scrollView: MyScrollview1?,
            newX: Int,
            newY: Int,
            oldX: Int,
            oldY: Int
        )
    }
}
