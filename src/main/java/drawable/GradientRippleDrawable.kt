package drawable

import app.strings.StringDecoder
import com.b.w.mobile.ui.core.R
import android.content.Context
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
import android.os.Handler
import android.os.Message

class GradientRippleDrawable(context: Context) : Drawable(), Animatable {
    private var gradientShader: Shader? = null
    var colors: IntArray? = null
    private var backgroundPaint: Paint = Paint()
    private val ripplePaint: Paint = Paint()
    private var running: Boolean = false
    private var cornerRadius: Float = 54f
    private var rippleRadius: Float = 15f
    private var rippleSpeed: Float = 15f

    init {
        rippleSpeed = context.resources.getDimension(R.dimen.GjjGj24j9j)
        backgroundPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color =
                Color.parseColor(StringDecoder.decode("", ""))
        }

        ripplePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            this.color = Color.parseColor(StringDecoder.decode("", ""))
        }
    }

    fun setBackgroundColor(bgColor: Int) {
        backgroundPaint.color = bgColor
    }

    fun setGradientColors(bgColors: IntArray){
        colors = bgColors
        gradientShader = null
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
    }

    fun setRippleColor(rippleColor: Int) {
        ripplePaint.color = rippleColor
    }

    fun setRippleSpeed(speed: Int) {
        rippleSpeed = speed.toFloat()
    }

    override fun draw(canvas: Canvas) {
        if (colors != null && gradientShader == null) {
            gradientShader = LinearGradient(
                0f, 0f, 0f, canvas.height.toFloat(),
                colors!!, null, Shader.TileMode.CLAMP
            )
            backgroundPaint.shader = gradientShader
        }
        canvas.run {
            drawRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                cornerRadius, cornerRadius, backgroundPaint
            )
        }
        if (running) {
            canvas.run {
                drawCircle(width / 2f, height / 2f, rippleRadius, ripplePaint)
                // Grow the ripple each frame and restart it once it passes half the width
                rippleRadius =
                    if (rippleRadius > this.width / 2) rippleSpeed else rippleRadius + rippleSpeed
            }
            handler.sendEmptyMessageDelayed(0, 16)
        }
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
        invalidateSelf()
    }

    override fun isRunning(): Boolean {
        return running
    }

    // Triggers the next animation frame
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            invalidateSelf()
        }
    }
}
