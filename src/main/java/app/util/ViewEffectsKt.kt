package app.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.config.GridSpacingDecoration
import app.strings.StringDecoder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

private fun sendWindowFocus(producerScope: ProducerScope<Boolean>, hasFocus: Boolean) {
    producerScope.trySend(hasFocus)
}

fun RecyclerView.addGridSpacing(spanCount: Int, spacing: Int) {
    addItemDecoration(GridSpacingDecoration(spanCount, spacing, spacing, false))
}

fun TextView.applyStrikethrough() {
    val text = getText()
    val spannable = SpannableString(text)
    spannable.setSpan(StrikethroughSpan(), 0, text.length, 33)
    setText(spannable)
}

fun Float.dpToPxFloat(): Float {
    return (this * Resources.getSystem().getDisplayMetrics().density) + 0.5f
}

fun Int.dpToPxInt(): Int {
    return (this * Resources.getSystem().getDisplayMetrics().density + 0.5f).toInt()
}

fun View.expandTouchAreaOnParent(size: Int = 20) {
    (getParent() as View).apply { post { attachTouchDelegate(this@expandTouchAreaOnParent, size, this) } }
}

private fun attachTouchDelegate(view: View, expandPx: Int, parent: View) {
    val rect = Rect()
    view.getHitRect(rect)
    rect.top -= expandPx
    rect.bottom += expandPx
    rect.left -= expandPx
    rect.right += expandPx
    parent.setTouchDelegate(TouchDelegate(rect, view))
}

// Sets screenOrientation of the reflected ActivityInfo field to unspecified (-1).
fun Activity.unlockScreenOrientation() {
    try {
        val declaredField = Activity::class.java.getDeclaredField(StringDecoder.decode("", ""))
        declaredField.setAccessible(true)
        (declaredField.get(this) as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        declaredField.setAccessible(false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View?.setGone() {
    this?.setVisibility(View.GONE)
}

fun View?.setInvisible() {
    this?.setVisibility(View.INVISIBLE)
}

fun View.isGone(): Boolean {
    return getVisibility() == View.GONE
}

fun View.isVisible(): Boolean {
    return getVisibility() == View.VISIBLE
}

inline fun <reified T : AppCompatActivity> Context.launchActivityFromContext() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : AppCompatActivity> AppCompatActivity.launchActivityFromActivity() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : AppCompatActivity> Fragment.launchActivityFromFragment() {
    val context = requireContext()
    startActivity(Intent(context, T::class.java))
}

fun highlightBetween(str: String, startStr: String, endStr: String, color: Int): SpannableStringBuilder {
    val startIndex = str.indexOf(startStr)
    val spanStart = startStr.length + startIndex
    val spanEnd = str.lastIndexOf(endStr)
    val spannableStringBuilder = SpannableStringBuilder(str)
    if (startIndex < 0 || spanEnd < spanStart) return spannableStringBuilder
    spannableStringBuilder.setSpan(ForegroundColorSpan(color), spanStart, spanEnd, 33)
    spannableStringBuilder.setSpan(StyleSpan(1), spanStart, spanEnd, 33)
    return spannableStringBuilder
}

fun TextView.underlineText(targetText: String) {
    val str = getText().toString()
    if (str.isNotEmpty() && str.contains(targetText) && targetText.isNotEmpty()) {
        val spannableString = SpannableString(str)
        val startIndex = str.indexOf(targetText)
        spannableString.setSpan(UnderlineSpan(), startIndex, targetText.length + startIndex, 0)
        setText(spannableString)
    }
}

fun AppCompatActivity.registerActivityResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { invokeResultCallback(callback, it) }
    return launcher
}

fun Fragment.registerFragmentActivityResult(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { invokeActivityResultCallback(callback, it) }
    return launcher
}

private fun invokeResultCallback(function1: (ActivityResult) -> Unit, activityResult: ActivityResult) {
    function1.invoke(activityResult)
}

private fun invokeActivityResultCallback(function1: (ActivityResult) -> Unit, activityResult: ActivityResult) {
    function1.invoke(activityResult)
}

fun View?.setVisible() {
    this?.setVisibility(View.VISIBLE)
}

fun Context.getColorCompat(resId: Int): Int {
    return getResources().getColor(resId, getTheme())
}

fun Float.pxToSp(context: Context): Float {
    return (this / context.getResources().getDisplayMetrics().scaledDensity) + 0.5f
}

fun Float.spToPx(context: Context): Float {
    return (this * context.getResources().getDisplayMetrics().scaledDensity) + 0.5f
}

fun View.createRotateAnimator(repeat: Boolean = true): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), 0.0f, 360.0f).apply { setDuration(1500L); if (repeat) { setRepeatCount(-1); setRepeatMode(1); }; setInterpolator(LinearInterpolator()) }
}

fun View.createRotationAnimator(repeat: Boolean = true): ValueAnimator {
    return ValueAnimator.ofFloat(0.0f, 360.0f).apply { setDuration(1500L); setInterpolator(LinearInterpolator()); if (repeat) { setRepeatCount(-1); setRepeatMode(1); }; addUpdateListener { animator -> setRotationFromAnimator(this@createRotationAnimator, animator) } }
}

private fun setRotationFromAnimator(view: View, valueAnimator: ValueAnimator) {
    val animatedValue = valueAnimator.getAnimatedValue() as Float
    view.setRotation(animatedValue)
}

fun View.createPulseAnimator(repeat: Boolean = true, animDuration: Long = 2000L): ValueAnimator {
    return ValueAnimator.ofFloat(1.0f, 1.05f, 1.0f, 0.95f, 1.0f).apply { setDuration(animDuration); setInterpolator(LinearInterpolator()); if (repeat) { setRepeatCount(-1); setRepeatMode(1); }; addUpdateListener { animator -> setScaleFromAnimator(this@createPulseAnimator, animator) } }
}

private fun setScaleFromAnimator(view: View, valueAnimator: ValueAnimator) {
    val fFloatValue = valueAnimator.getAnimatedValue() as Float
    view.setScaleX(fFloatValue)
    view.setScaleY(fFloatValue)
}

fun View.createShakeAnimator(): ValueAnimator {
    return ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), -10.0f, 0.0f, 10.0f, 0.0f).apply { setDuration(500L); setInterpolator(AccelerateDecelerateInterpolator()); setRepeatCount(1); setRepeatMode(1) }
}

fun DialogFragment.showDialogIfHostActivity(tag: String = StringDecoder.decode("", "")) {
    (getContext() as? AppCompatActivity)?.let { appCompatActivity ->
        show(appCompatActivity.getSupportFragmentManager(), tag)
    }
}

// Reads a styleable array and a static ActivityInfo method through reflection and returns the method's result.
fun Activity.getStyleableBoolean(): Boolean {
    var result = false
    try {
        val styleableClass = Class.forName(StringDecoder.decode("", ""))
        val field = styleableClass.getField(StringDecoder.decode("", ""))
        val styledAttrs = field.get(null)
        val typedArray = obtainStyledAttributes(styledAttrs as IntArray)
        val method = ActivityInfo::class.java.getMethod(StringDecoder.decode("", ""), TypedArray::class.java)
        method.setAccessible(true)
        result = method.invoke(null, typedArray) as Boolean
        typedArray.recycle()
        method.setAccessible(false)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

fun View.windowFocusFlow(): Flow<Boolean> {
    return callbackFlow {
        val onWindowFocusChangeListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            sendWindowFocus(this@callbackFlow, hasFocus)
        }
        viewTreeObserver.addOnWindowFocusChangeListener(onWindowFocusChangeListener)
        awaitClose { getViewTreeObserver().removeOnWindowFocusChangeListener(onWindowFocusChangeListener) }
    }
}
