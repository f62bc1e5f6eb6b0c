package app.text2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.AutoSizeableTextView
import com.b.w.mobile.ui.core.R

@SuppressLint("RestrictedApi")
class OutlineTextView : AppCompatTextView, AutoSizeableTextView {
    private var strokeColor = 0
    private var strokeWidth = 0f
    private var boldText = false

    private var defaultStrokeWidth = 0f
    private var drawingStroke = false

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
    }

    /**
     * Reads attribute values from the given [AttributeSet]. If the given set is null, the current
     * text color and the default stroke width are used.
     * @param attributes The attribute set to read values from.
     */
    fun readAttributes(context: Context?, attributes: AttributeSet?) {
        val typedArray: TypedArray?
        if (attributes != null) {
            typedArray = context?.obtainStyledAttributes(
                attributes,
                R.styleable.Bii2Biii897
            )


            strokeColor = typedArray!!.getColor(
                R.styleable.Bii2Biii897_Bjj756j3jjB,
                currentTextColor
            )
            strokeWidth = typedArray.getDimension(
                R.styleable.Bii2Biii897_BjjBjj5714j,
                defaultStrokeWidth
            )
            boldText = typedArray.getBoolean(R.styleable.Bii2Biii897_BiiiB3i210i, false)
            typedArray.recycle()
        } else {
            strokeColor = currentTextColor
            strokeWidth = defaultStrokeWidth
        }
        setStrokeWidth(strokeWidth)
    }

    /**
     * Sets the color of the text outline.
     * @param strokeColor The color which should be used to draw the outline.
     */
    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
    }

    /**
     * Sets the stroke width of the text outline in pixel.
     * @param strokeWidth The width of the stroke in pixel.
     */
    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
    }

    /**
     * Sets the stroke width of the text outline in the given unit and value.
     * @param unit The type of the value.
     * @param strokeWidth The width of the stroke.
     */
    fun setStrokeDimension(unit: Int, strokeWidth: Float) {
        this.strokeWidth = TypedValue.applyDimension(unit, strokeWidth, context.resources.displayMetrics)
    }

    override fun invalidate() {
        // While the stroke is rendered, skip the invalidation caused by temporarily changing the
        // text color.
        if (drawingStroke) {
            return
        }
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Look if we even need to draw the outline.
        if (strokeWidth > 0) {
            drawingStroke = true

            // Draw the filled text first and remember the current text color.
            val paint = getPaint()
            paint.style = Paint.Style.FILL
            paint.isFakeBoldText = boldText
            super.onDraw(canvas)
            val fillColor = currentTextColor

            // Setup paint for stroke drawing.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            setTextColor(strokeColor)

            // Draw the outlines.
            super.onDraw(canvas)

            // Restore the text color.
            setTextColor(fillColor)
            drawingStroke = false
        } else {
            super.onDraw(canvas)
        }
    }
}
