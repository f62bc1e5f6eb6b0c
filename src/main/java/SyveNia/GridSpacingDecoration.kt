package SyveNia

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.window.WindowHelper
import com.b.w.mobile.ui.core.R

class GridSpacingDecoration(
    private val context: Context,
    private val spanCount: Int,
    private val bitmapResourceGetter: BitmapResourceGetter,
) :
    RecyclerView.ItemDecoration() {

    private val itemSpacing = (WindowHelper.getScreenWidth(context) - context.resources.getDimension(
        R.dimen.FmFmmmm1967
    ) - context.resources.getDimension(R.dimen.J2rrrrJr267) * spanCount) / (spanCount - 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        outRect.left = (itemSpacing * column / spanCount).toInt()
        outRect.right = (itemSpacing - (column+1) * itemSpacing / spanCount).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val paint = Paint()
        if (childCount > 0) {
            // The last child gets no bitmap after it
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)
                val x = (child.right - 22).toFloat()
                c.drawBitmap(
                    BitmapFactory.decodeResource(
                        context.resources,
                        bitmapResourceGetter.resourceId(i)
                    ),
                    x + itemSpacing / 2,
                    context.resources.getDimension(R.dimen.FmFmmmm1967),
                    paint
                )
            }
        }
    }
}
