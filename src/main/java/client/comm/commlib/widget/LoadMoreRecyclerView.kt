/*
 * A RecyclerView that calls a load-more callback while scrolling once the last adapter item is
 * visible and the finger has moved up by at least the touch slop. dispatchTouchEvent records the
 * raw Y of the down and move events before normal dispatch, and the scroll listener reads those
 * values. The last visible position is looked up according to the layout manager type. The
 * callback runs on every onScrolled call while both conditions hold.
 */
package client.comm.commlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class LoadMoreRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RecyclerView(context, attrs, defStyleAttr)   {

    /**
     * These are raw screen coordinates. currentY is not reset on a new down, so until the first
     * move it keeps the last value from the previous gesture.
     */
    private var startY = 0f
    private var currentY = 0f
    /**
     * Distance in pixels that a touch must travel before it counts as movement.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var onLoadMore: (() -> Unit)? = null

    fun setOnLoadMore(onLoadMore: () -> Unit) {
        this.onLoadMore = onLoadMore
    }

    init {
        addOnScrollListener(object : RecyclerView.OnScrollListener(){
           override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
               // With no callback set, the listener does nothing.
               onLoadMore?.let { onLoadMore ->
                   if(shouldLoadMore()) {
                       onLoadMore()
                   }
               }
           }
        })
    }

    fun shouldLoadMore(): Boolean {
        return isAtLastItem() && isPullingUp()

    }

    fun isAtLastItem(): Boolean {
        return adapter?.let { adapter ->
            if(adapter.itemCount > 0) {
                // With 20 items, this is true only when position 19 is the last visible one.
                getLastVisiblePosition() == adapter.itemCount - 1
            }
            else {
                false
            }
        }?: false
    }

    // the finger moved up by at least the touch slop since it went down
    fun isPullingUp(): Boolean {
        // With the finger down at 800 and moved to 780, and a slop of 16, the difference is 20 ≥
        // 16, so this is true.
        return startY - currentY >= touchSlop
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Recorded before super dispatches the event, so the scroll that this event causes
                // already sees the new values.
                startY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                currentY = event.rawY
            }
        }
        return super.dispatchTouchEvent(event)
    }


    fun getLastVisiblePosition(): Int {
        return layoutManager?.let { layoutManager ->
            if(layoutManager is LinearLayoutManager) {
                layoutManager.findLastVisibleItemPosition()
            }
            else if(layoutManager is GridLayoutManager) {
                layoutManager.findLastVisibleItemPosition()
            }
            else if(layoutManager is StaggeredGridLayoutManager) {
                // A staggered grid reports one last position per span; the largest is the farthest
                // item shown, for example 19 from [17, 19].
                layoutManager.findLastVisibleItemPositions(IntArray(layoutManager.spanCount)).let {lastPositions ->
                    findMax(lastPositions)
                }
            }
            else {
                // For any other manager, every item is treated as visible.
                layoutManager.itemCount - 1
            }
        }?:-1
    }

    fun findMax(lastPositions: IntArray):Int {
        // An empty array returns Int.MIN_VALUE.
        var max = Int.MIN_VALUE
        for (value in lastPositions) {
            max = Math.max(max, value)
        }
        return max
    }

}
