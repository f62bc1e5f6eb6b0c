/*
 * Builds a title bar in code: a square back icon at the start and a one-line title in the centre,
 * with the bar at least 48 dp tall. The back icon does nothing until setup links it to finishing
 * the activity found from the view's context.
 */
package app.text2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes

/** A screen's title bar: a back button at the start and the title in the middle. */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val backView = ImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        scaleType = ImageView.ScaleType.CENTER
    }

    private val titleView = TextView(context).apply {
        setTextColor(Color.BLACK)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        maxLines = 1
    }

    init {
        // 48 dp in pixels, for example 144 at density 3; this is also the back icon's width and
        // height.
        val barHeight = (48 * resources.displayMetrics.density).toInt()
        addView(backView, LayoutParams(barHeight, barHeight, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        minimumHeight = barHeight
    }

    /** Makes the back button close the screen that holds the bar. */
    fun setup() {
        backView.setOnClickListener { findActivity(context)?.finish() }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setTitle(@StringRes titleRes: Int) {
        titleView.setText(titleRes)
    }

    fun setTitleColor(color: Int) {
        titleView.setTextColor(color)
    }

    /**
     * A view's context may be a ContextWrapper around the activity, so this follows baseContext
     * until it reaches an Activity. It returns null if a context is neither an activity nor a
     * wrapper.
     */
    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
