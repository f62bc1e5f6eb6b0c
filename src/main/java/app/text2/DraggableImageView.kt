/*
 * Moves the image by changing its translation while a touch drags it, keeping it inside the
 * parent. ACTION_DOWN saves the raw touch point and the current translation. ACTION_MOVE measures
 * travel from that point and, once it is past the slop, sets the translation to the saved value
 * plus the travel. Events the drag does not consume fall through to the image view, so taps still
 * click.
 */
package app.text2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image the user can drag around inside its parent. A touch that doesn't move beyond the touch slop stays a
 * click.
 */
class DraggableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var downTranslationX = 0f
    private var downTranslationY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                downTranslationX = translationX
                downTranslationY = translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates are used because the view moves under the finger, which
                // would shift positions measured relative to the view.
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // Squared distances are compared: with slop 8, a move of 5 and 6 px gives 61,
                // which is below 64, so the touch stays a click.
                if (!dragging && dx * dx + dy * dy > touchSlop * touchSlop) dragging = true
                if (dragging) {
                    val parentView = parent as? View
                    translationX = clamp(downTranslationX + dx, left, right, parentView?.width)
                    translationY = clamp(downTranslationY + dy, top, bottom, parentView?.height)
                    // Consuming the move keeps super.onTouchEvent from seeing it during a drag.
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    // Consuming the release of a drag skips super.onTouchEvent, so no click fires.
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /** Keeps the view's edges start..end, moved by translation, inside 0..parentSize. */
    private fun clamp(translation: Float, start: Int, end: Int, parentSize: Int?): Float {
        // With no parent size to bound it, the translation is left unchanged.
        if (parentSize == null || parentSize <= 0) return translation
        // With left 20 and right 120 in a parent 400 wide, the translation may range from -20 to
        // 280.
        return translation.coerceIn(-start.toFloat(), (parentSize - end).toFloat())
    }
}
