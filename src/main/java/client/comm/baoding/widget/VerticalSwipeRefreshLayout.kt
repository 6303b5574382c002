/*
 * Keeps the pull-to-refresh container from taking over sideways swipes. ACTION_DOWN records the
 * start point. Each ACTION_MOVE compares the distance travelled since then, and UP or CANCEL
 * clears the flag. A gesture judged horizontal stays with the children until it ends; anything
 * else goes to the base class.
 */
package client.comm.baoding.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** 垂直下拉刷新容器：横向滑动时不拦截触摸事件，减少误触。 */
class VerticalSwipeRefreshLayout(
    context: Context,
    attrs: AttributeSet?
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var initialX = 0f
    private var initialY = 0f
    private var isHorizontalDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                isHorizontalDrag = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (isHorizontalDrag) {
                    return false // 横向滑动时不拦截
                }
                val dx = Math.abs(ev.x - initialX)
                val dy = Math.abs(ev.y - initialY)
                // With a slop of 16 px, dx 20 and dy 10 counts as horizontal, while dx 20 and dy
                // 25 falls through to the base class.
                if (dx > touchSlop && dx > dy) {
                    isHorizontalDrag = true
                    return false // 认定为横向滑动，事件交给子视图处理
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isHorizontalDrag = false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
