package com.app.mobile.ui.crossword

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import crossword.ShimmerStripe
import app.strings.StringDecoder

class SkeletonDrawable(val context: Context)  : Drawable(),  Animatable {
    private val frameDelayMillis = 16
    private var paint: Paint = Paint()
    private var running = false
    private var cornerRadius =
        context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dimenCornerRadius)
    private var inset =
        context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dimenInset)
    private var stripes: MutableList<ShimmerStripe> = ArrayList()
    private val handler: Handler
    private fun addStripes(canvas: Canvas) {
        inset =
            context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dimenInset)
        cornerRadius = context.resources.getDimension(
            com.b.w.mobile.ui.core.R.dimen.dimenCornerRadius
        )
        val stripe = ShimmerStripe()
        stripe.inset = inset
        stripe.radius = cornerRadius
        stripes.add(stripe)
        val stripe2 = ShimmerStripe()
        stripe2.width = canvas.width.toFloat() - inset - cornerRadius
        stripe2.mode = XferModeLighten
        stripe2.inset = inset
        stripe2.radius = cornerRadius
        stripes.add(stripe2)
    }

    override fun draw(canvas: Canvas) {
        val round =
            RectF(inset, inset, (canvas.width - inset), (canvas.height - inset))
        val destRect = Rect(
            0, 0, canvas.getWidth(), canvas.getHeight()
        )
        val drawable1 =
            context.resources.getDrawable(R.drawable.drawableSkeletonBackground, null)
        val bitmap1 = (drawable1 as BitmapDrawable).bitmap
        canvas.drawBitmap(bitmap1, destRect, destRect, Paint())
        canvas.drawRoundRect(round, cornerRadius, cornerRadius, paint)
        if (stripes.isEmpty()) {
            addStripes(canvas)
        }
        for (stripe in stripes) {
            stripe.draw(canvas)
        }
        // Schedule the next frame while the animation is running
        if (running) {
            handler.sendEmptyMessageDelayed(0, frameDelayMillis.toLong())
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
    }

    override fun isRunning(): Boolean {
        return running
    }

    companion object {
         private const val XferModeLighten: Int = 1003
    }

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor(StringDecoder.decode("", ""))
        handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                invalidateSelf()
            }
        }
    }
}
