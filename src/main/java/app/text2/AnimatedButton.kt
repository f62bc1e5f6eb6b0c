package app.text2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton

class AnimatedButton : AppCompatButton {
    var drawable: AnimatedStateDrawable = AnimatedStateDrawable()

    constructor(context: Context) : super(context) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        setUp()
    }

    // Animation states: 1 = normal, 2 = pressed, 3 = disabled.
    fun setUp() {
        setBackground(drawable)
        val initialState: Int = if (isEnabled) 1 else 3
        drawable.setAnimationState(initialState)
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    fun startAnimation() {
        drawable.start()
    }

    fun stopAnimation() {
        drawable.stop()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled) {
            if (event != null && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
                drawable.setAnimationState(1)
            } else {
                drawable.setAnimationState(2)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The super constructor may call this before the drawable is initialized.
        if (drawable == null) return
        if (enabled) {
            drawable.setAnimationState(1)
        } else {
            drawable.setAnimationState(3)
            drawable.stop()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (drawable == null) return
        if (drawable.isRunning && (visibility == View.INVISIBLE || visibility == View.GONE)) {
            drawable.stop()
        }
    }
}
