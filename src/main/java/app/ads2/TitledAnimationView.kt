/*
 * Draws two centred white lines of text over the bottom of the animation, after the animation's
 * own frame; setting either text redraws the view.
 */
package app.ads2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/** An animation with a title and a subtitle drawn over its lower part. */
class TitledAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LottieAnimationView(context, attrs) {
    private var title: CharSequence = ""
    private var subtitle: CharSequence = ""
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        // 16 sp: scaledDensity also applies the user's font scale.
        textSize = 16 * resources.displayMetrics.scaledDensity
    }

    fun setTitle(text: CharSequence) {
        title = text
        invalidate()
    }

    fun setSubtitle(text: CharSequence) {
        subtitle = text
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Lines are 1.4 text sizes apart: at textSize 48 px a line is 67.2 px, so on a 600 px tall
        // view the title sits at 465.6 and the subtitle at 532.8.
        val line = paint.textSize * 1.4f
        canvas.drawText(title, 0, title.length, width / 2f, height - line * 2, paint)
        canvas.drawText(subtitle, 0, subtitle.length, width / 2f, height - line, paint)
    }
}
