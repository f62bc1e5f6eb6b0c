package crossword

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader

/**
 * A light band that sweeps across a skeleton cell, one step per [draw]; the cell is the canvas
 * less [inset], with corners of [radius].
 */
class ShimmerStripe {
    /** Band width; 0 means a third of the canvas. */
    var width = 0f

    /** [LIGHTEN] blends the band with PorterDuff LIGHTEN, anything else draws it over. */
    var mode = 0
    var inset = 0f
    var radius = 0f

    private var offset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun draw(canvas: Canvas) {
        val band = if (width > 0f) width else canvas.width / 3f
        paint.shader = LinearGradient(
            offset - band, 0f, offset, 0f,
            intArrayOf(Color.TRANSPARENT, 0x66FFFFFF, Color.TRANSPARENT), null, Shader.TileMode.CLAMP
        )
        paint.xfermode = if (mode == LIGHTEN) PorterDuffXfermode(PorterDuff.Mode.LIGHTEN) else null
        canvas.drawRoundRect(
            RectF(inset, inset, canvas.width - inset, canvas.height - inset), radius, radius, paint
        )
        offset += STEP
        if (offset - band > canvas.width) offset = 0f
    }

    companion object {
        const val LIGHTEN = 1003
        private const val STEP = 12f
    }
}
