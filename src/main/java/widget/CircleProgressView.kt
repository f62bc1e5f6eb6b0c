package widget

import app.strings.StringDecoder
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import com.b.w.mob.ui.home.R

import kotlin.math.floor
import kotlin.math.min

class CircleProgressView : View {
    @JvmField var animDuration: Long = 500L
    @JvmField var animator: ObjectAnimator? = null
    @JvmField var animated: Boolean = false
    @JvmField var arcRotation: Float = 0.0f
    @JvmField var currentSweep: Float = 0.0f
    @JvmField var gradientEndColor: Int = 0
    @JvmField var gradientStartColor: Int = 0
    @JvmField var max: Float = 1.0f
    @JvmField var paint = Paint(1)
    @JvmField var progress: Float = 0.0f
    @JvmField var progressColor: Int = 0
    @JvmField var progressListener: ProgressListener? = null
    @JvmField var radius: Float = 0.0f
    @JvmField var startAngle: Float = 0.0f
    @JvmField var strokeCap: Int = 0
    @JvmField var strokeWidth: Float = 0.0f
    @JvmField var sweepAngle = 360.0f
    @JvmField var targetSweep: Float = 0.0f
    @JvmField var trackColor: Int = 0
    @JvmField var useGradient: Boolean = false

    interface ProgressListener {
        fun onProgress(progress: Float)
    }

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initAttributes(attributeSet)
    }

    fun drawBackground(canvas: Canvas, rectF: RectF) {
        paint.setShader(null)
        paint.color = progressColor
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint)
    }

    fun drawProgress(canvas: Canvas, centerX: Int, centerY: Int, rectF: RectF) {
        paint.color = trackColor
        if (useGradient) {
            paint.setShader(SweepGradient(centerX.toFloat(), centerY.toFloat(), gradientStartColor, gradientEndColor))
        }
        if (animated) {
            canvas.drawArc(rectF, startAngle, currentSweep, false, paint)
            if (progressListener != null) {
                // While animating, report the progress matching the sweep drawn so far
                progressListener!!.onProgress(
                    if (currentSweep == targetSweep) progress else (currentSweep * max) / sweepAngle
                )
                return
            }
            return
        }
        canvas.drawArc(rectF, startAngle, targetSweep, false, paint)
        if (progressListener != null) {
            progressListener!!.onProgress(progress)
        }
    }

    fun measureSize(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        // AT_MOST: use the circle's diameter plus horizontal padding, capped by the available size
        return if (mode == Int.MIN_VALUE) min(
            (Math.ceil((radius.toDouble() + strokeWidth) * 2.0) + paddingLeft.toDouble() + paddingRight.toDouble()).toInt(),
            size
        ) else size
    }

    fun initAttributes(attributeSet: AttributeSet?) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.CircleProgressView)
        strokeWidth = array.getDimension(R.styleable.CircleProgressView_strokeWidth, 0.0f)
        strokeCap = array.getInt(R.styleable.CircleProgressView_strokeCap, 0)
        radius = array.getDimension(R.styleable.CircleProgressView_radius, 0.0f)
        startAngle = array.getFloat(R.styleable.CircleProgressView_startAngle, 0.0f)
        arcRotation = array.getFloat(R.styleable.CircleProgressView_arcRotation, 0.0f)
        sweepAngle = array.getFloat(R.styleable.CircleProgressView_sweepAngle, 360.0f)
        progressColor = array.getColor(
            R.styleable.CircleProgressView_progressColor,
            Color.parseColor(StringDecoder.decode("", ""))
        )
        useGradient = array.getBoolean(R.styleable.CircleProgressView_useGradient, false)
        trackColor = array.getColor(
            R.styleable.CircleProgressView_trackColor,
            Color.parseColor(StringDecoder.decode("", ""))
        )
        gradientStartColor = array.getColor(
            R.styleable.CircleProgressView_trackColor,
            Color.parseColor(StringDecoder.decode("", ""))
        )
        gradientEndColor = array.getColor(
            R.styleable.CircleProgressView_trackColor,
            Color.parseColor(StringDecoder.decode("", ""))
        )
        animated = array.getBoolean(R.styleable.CircleProgressView_animated, false)
        animDuration = array.getInt(R.styleable.CircleProgressView_animDuration, 500).toLong()
        max = array.getFloat(R.styleable.CircleProgressView_max, 1.0f)
        progress = array.getFloat(R.styleable.CircleProgressView_progress, 0.0f)
        array.recycle()
        updatePaint()
        update()
    }

    fun setAnimated(flag: Boolean) {
        animated = flag
    }

    fun setProgressColor(color: Int) {
        progressColor = color
    }

    fun setCurrentSweep(degree: Float) {
        currentSweep = degree
        invalidate()
    }

    fun setAnimDuration(duration: Long) {
        animDuration = duration
    }

    fun setGradientEndColor(color: Int) {
        gradientEndColor = color
    }

    fun setMax(max: Float) {
        this.max = max
    }

    fun setProgressListener(listener: ProgressListener) {
        progressListener = listener
    }

    fun updatePaint() {
        paint.setStrokeWidth(strokeWidth)
        when (strokeCap) {
            1 -> paint.setStrokeCap(Paint.Cap.ROUND)
            2 -> paint.setStrokeCap(Paint.Cap.SQUARE)
            else -> paint.setStrokeCap(Paint.Cap.BUTT)
        }
        paint.setStyle(Paint.Style.STROKE)
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        update()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setArcRotation(degree: Float) {
        arcRotation = degree
    }

    fun setGradientStartColor(color: Int) {
        gradientStartColor = color
    }

    fun setStartAngle(degree: Float) {
        startAngle = degree
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        updatePaint()
    }

    fun setSweepAngle(degree: Float) {
        sweepAngle = degree
    }

    fun setUseGradient(flag: Boolean) {
        useGradient = flag
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        val centerX = width / 2
        val centerY = height / 2
        // Shrink the radius so the stroked circle fits inside the padded bounds
        radius = min(
            floor(
                Math.min(
                    (width - paddingLeft - paddingRight).toFloat() - strokeWidth * 2.0f,
                    height - paddingTop - paddingBottom - strokeWidth * 2.0f
                ) / 2.0f
            ), radius
        )
        canvas.save()
        if (arcRotation != 0.0f) {
            canvas.rotate(arcRotation, centerX.toFloat(), centerY.toFloat())
        }
        val rectF = RectF(
            centerX - radius, centerY - radius, centerX + radius, centerY + radius
        )
        drawBackground(canvas, rectF)
        drawProgress(canvas, centerX, centerY, rectF)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec))
    }

    fun update() {
        progress = min(progress, max)
        targetSweep = (progress / max) * sweepAngle
        currentSweep = 0.0f
        if (animated) {
            if (animator != null) {
                animator!!.cancel()
            }
            animator = ObjectAnimator.ofFloat(
                this, StringDecoder.decode("", ""), targetSweep
            )
            animator!!.setDuration(animDuration)
            animator!!.start()
        }
        invalidate()
    }
}
