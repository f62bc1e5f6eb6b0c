/*
 * Gives each RecyclerView grid item offsets that spread the horizontal gap across columns, so
 * every cell loses the same width and stays equal in size. Top and bottom offsets depend on
 * whether an item sits in the first row, and includeEdge decides whether the outer borders also
 * get spacing. The secondary constructor uses one value for both axes.
 */
package app.config

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spanCount : Int = 1,
    private val xSpacing : Int,
    private val ySpacing : Int,
    private val includeEdge : Boolean = false
) : RecyclerView.ItemDecoration() {


    constructor(
        spanCount: Int = 1,
        spacing: Int,
        includeEdge: Boolean = false
    )
            : this(spanCount, spacing, spacing, includeEdge)


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        if (includeEdge) {
            // With spanCount 3 and xSpacing 30, columns get left/right 30/10, 20/20 and 10/30,
            // giving borders of 30, inner gaps of 30 and 40 removed from every item.
            outRect.left = xSpacing - column * xSpacing / spanCount
            outRect.right = (column + 1) * xSpacing / spanCount
            if (position < spanCount) { // top edge
                outRect.top = ySpacing
            }
            outRect.bottom = ySpacing // item bottom
        } else {
            // With spanCount 3 and xSpacing 30, columns get left/right 0/20, 10/10 and 20/0,
            // giving no border and gaps of 30 between items.
            outRect.left = column * xSpacing / spanCount
            outRect.right = xSpacing - (column + 1) * xSpacing / spanCount
            if (position >= spanCount) {
                outRect.top = ySpacing // item top
            }
        }
    }
}
