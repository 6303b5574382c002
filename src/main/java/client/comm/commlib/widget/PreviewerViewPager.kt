/*
 * A ViewPager that treats an IllegalArgumentException raised while intercepting touches as no
 * interception, so the event goes to the child instead. Its own listener keeps pageState updated
 * with the current scroll state.
 */
package client.comm.commlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class PreviewerViewPager(context: Context?, attrs: AttributeSet?) : ViewPager(context!!, attrs) {

    /**
     * Holds ViewPager scroll-state constants; 0 is SCROLL_STATE_IDLE.
     */
    var pageState = 0

    init {
        addOnPageChangeListener(PageChangeListener())
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageScrollStateChanged(arg0: Int) {
            pageState = arg0
        }
    }

}
