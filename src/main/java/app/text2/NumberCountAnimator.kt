package app.text2

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import app.strings.StringDecoder

fun TextView.animateNumber(startNumber: Number = 0F, endNumber: Number, duration: Long) {
    val valueAnimator = ValueAnimator.ofFloat(startNumber.toFloat(), endNumber.toFloat()).setDuration(duration)
    // The middle part of the format pattern depends on whether endNumber is a Float
    val formatPart = when(endNumber) {
        is Float -> StringDecoder.decode("", "")
        else -> StringDecoder.decode("", "")
    }
    val format = "%1\$01.${formatPart}f"
    valueAnimator.interpolator = AccelerateInterpolator()
    valueAnimator.addUpdateListener {

       text = format.format(it.animatedValue)
    }
    valueAnimator.start()
}
