/*
 * Draws a rounded track, then a rounded fill whose width is progress over max, then translucent
 * slanted stripes clipped to that fill. The stripe animator loops from 0 to 1 every 800 ms while
 * the view is attached and invalidates each frame; detaching cancels it.
 */
package app.text2

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/** A horizontal progress bar whose filled part carries diagonal stripes that scroll while it is shown. */
class StripedProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var max: Int = 100
        set(value) {
            // Kept at 1 or more, so the fill-width division never divides by zero.
            field = value.coerceAtLeast(1)
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            // Clamped against max, so 150 with max 100 becomes 100.
            field = value.coerceIn(0, max)
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE3D6") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF6A2B") }
    private val stripePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val rect = RectF()
    private val clip = Path()

    /** How far the stripes have scrolled, 0 until one stripe period. */
    private var stripeOffset = 0f

    private val stripeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            stripeOffset = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        stripeAnimator.start()
    }

    override fun onDetachedFromWindow() {
        stripeAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val radius = h / 2
        rect.set(0f, 0f, width.toFloat(), h)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)

        // Float math avoids integer truncation: width 300 with progress 40 of 100 fills 120 px.
        val fillWidth = width * progress.toFloat() / max
        // Zero progress draws only the track.
        if (fillWidth <= 0f) return
        rect.set(0f, 0f, fillWidth, h)
        canvas.drawRoundRect(rect, radius, radius, fillPaint)

        // Stripes as wide as the bar is high, slanted by its height, clipped to the filled part.
        clip.reset()
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // Saving and restoring around the clip limits it to the stripes, leaving later drawing
        // unclipped.
        canvas.save()
        canvas.clipPath(clip)
        val period = h * 2
        // Starting one period left of 0 lets a stripe cover the left end: with h 20, the first
        // stripe starts between -40 and 0.
        var x = -period + stripeOffset * period
        while (x < fillWidth) {
            // Each stripe is a parallelogram leaning right: with h 20 and x 0, its corners are
            // (0,20), (20,0), (40,0) and (20,20).
            val stripe = Path()
            stripe.moveTo(x, h)
            stripe.lineTo(x + h, 0f)
            stripe.lineTo(x + h * 2, 0f)
            stripe.lineTo(x + h, h)
            stripe.close()
            canvas.drawPath(stripe, stripePaint)
            x += period * 2
        }
        canvas.restore()
    }
}
