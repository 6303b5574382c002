/*
 * Sizes a ViewPager to the height of the page it is showing. Callers register page views by
 * position with putPageView and call updatePageHeight when the page changes. onMeasure then
 * measures that page's view with unconstrained height and forces the pager to exactly that height,
 * keeping the last height when no view is registered for the page. setScrollble(false) stops
 * swiping by consuming touches without intercepting them from children.
 */
package client.comm.octfdsmall.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

class CustomViewPager1(context: Context?, set: AttributeSet?) : ViewPager(context!!, set) {
    private var currentPage = 0
    var pageHeight: Int? = 0
        @JvmName("setHeight") set
    private val pageViews = LinkedHashMap<Int, View>()
    private var isScrollable = true

    /**
     * 是否可以左右滚动
     *
     * @param scrollable 是否可以左右滚动
     */
    fun setScrollble(scrollable: Boolean) {
        isScrollable = scrollable
    }


    fun putPageView(view: View, position: Int) {
        pageViews[position] = view
    }

    fun updatePageHeight(position: Int) {
        currentPage = position
        if (pageViews.size > currentPage) {
            // The cast requires the pager's parent to be a LinearLayout; the height applied here
            // is the one taken from the previous measure pass.
            val params = layoutParams as LinearLayout.LayoutParams
            params.height = pageHeight!!
            layoutParams = params
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The check compares the map size, not the keys, so a missing key still yields null and
        // the old pageHeight is reused. With pages 0 and 1 registered and currentPage 1, page 1 is
        // measured.
        if (pageViews.size > currentPage) {
            val size =
                pageViews[currentPage]
            if (size != null) {
                size.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val h = size.measuredHeight
                pageHeight = h
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(pageHeight!!, MeasureSpec.EXACTLY))
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (!isScrollable) {
            // Returning true consumes the touch so no swipe starts; intercept returns false so
            // children still receive events.
            true
        } else super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!isScrollable) {
            false
        } else super.onInterceptTouchEvent(ev)
    }

}
