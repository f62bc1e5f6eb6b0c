/*
 * Draws a pill-shaped button fill coloured by the state set through setAnimationState, plus a
 * translucent gradient band while its animator runs. The animator moves shine from 0 to 1 every
 * 1500 ms, looping, and invalidates on each frame so draw places the band anew; start and stop
 * only drive that animator.
 */
package app.text2

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * A rounded button background with three states (1 normal, 2 pressed, 3 disabled). While running, a light band
 * sweeps across it.
 */
class AnimatedStateDrawable : Drawable(), Animatable {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * Any value other than 2 or 3 draws the normal colour.
     */
    private var state = 1

    /** Where the light band is, from 0 (left of the button) to 1 (right of it). */
    private var shine = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            shine = it.animatedValue as Float
            invalidateSelf()
        }
    }

    fun setAnimationState(state: Int) {
        this.state = state
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        // Half the height gives fully round ends: a 40 px tall button gets radius 20.
        val radius = rect.height() / 2
        fillPaint.color = when (state) {
            2 -> PRESSED
            3 -> DISABLED
            else -> NORMAL
        }
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        // While stopped or disabled, only the flat fill is drawn.
        if (!animator.isRunning || state == 3) return
        val bandWidth = rect.width() / 3
        // The band runs from just off the left edge to just off the right: at width 300 the band
        // is 100 wide, and start goes from -100 at shine 0 to 300 at shine 1.
        val start = rect.left - bandWidth + (rect.width() + bandWidth) * shine
        shinePaint.shader = LinearGradient(
            start, 0f, start + bandWidth, 0f,
            intArrayOf(Color.TRANSPARENT, SHINE, Color.TRANSPARENT), null, Shader.TileMode.CLAMP
        )
        canvas.drawRoundRect(rect, radius, radius, shinePaint)
    }

    override fun start() {
        // Skipping an animator that is already running keeps the band from jumping back to the
        // left.
        if (!animator.isRunning) animator.start()
    }

    override fun stop() {
        // Redraws so that the band from the last frame is cleared.
        animator.cancel()
        invalidateSelf()
    }

    override fun isRunning(): Boolean = animator.isRunning

    /**
     * Alpha and the colour filter change only the fill, not the band.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        val NORMAL = Color.parseColor("#FF6A2B")
        val PRESSED = Color.parseColor("#E0551A")
        val DISABLED = Color.parseColor("#C8C8C8")
        val SHINE = Color.parseColor("#66FFFFFF")
    }
}
