package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Even spacing for grid and staggered-grid cells. Full-span rows (headers, footers) get none.
 * hasHeader says the adapter's position 0 is a header, so the first row of cells starts at 1.
 */
class GridSpaceDecoration(private val spacing: Int, private val hasHeader: Boolean = false) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams
        val spanCount: Int
        val spanIndex: Int
        when (params) {
            is StaggeredGridLayoutManager.LayoutParams -> {
                if (params.isFullSpan) return
                spanCount = (parent.layoutManager as StaggeredGridLayoutManager).spanCount
                spanIndex = params.spanIndex
            }
            is GridLayoutManager.LayoutParams -> {
                spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                if (params.spanSize == spanCount && spanCount > 1) return
                spanIndex = params.spanIndex
            }
            else -> return
        }
        val position = parent.getChildAdapterPosition(view) - if (hasHeader) 1 else 0
        // Each cell gives away the same total width, so all columns stay equally wide.
        outRect.left = spacing - spanIndex * spacing / spanCount
        outRect.right = (spanIndex + 1) * spacing / spanCount
        if (position in 0 until spanCount) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }
}
