/*
 * Builds ready-to-start property animators for views: a one-shot shake, looping scale pulses, a
 * one-shot dialog pop-in and looping hand gestures. Most use a ValueAnimator whose update listener
 * writes the current float onto the views through small private helpers. No builder starts its
 * animator, so the caller calls start(). The infinitely repeating ones run until the caller
 * cancels them. Each listener holds its views for as long as the animator is kept.
 */
package app.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * One value drives scale and alpha together, so 0.5 means half size at half opacity.
 */
private fun updateScaleFade(view: View, animation: ValueAnimator) {
    val progress = animation.animatedValue as Float
    view.scaleX = progress
    view.scaleY = progress
    view.alpha = progress
}

/**
 * 摇动动画
 *
 * @param view          执行摇动动画的View
 * @param scaleSmall    最小缩放比例
 * @param scaleLarge    最大缩放比例
 * @param shakeDegrees  摇动幅度（角度）
 * @param duration      动画时间
 * @return              返回摇动动画
 */
fun createShakeAnimator(
    view: View,
    scaleSmall: Float,
    scaleLarge: Float,
    shakeDegrees: Float,
    duration: Long
): Animator {
    // 先缩小再放大
    val scaleXValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(.25f, scaleSmall),
        Keyframe.ofFloat(.5f, scaleLarge),
        Keyframe.ofFloat(.75f, scaleLarge),
        Keyframe.ofFloat(1f, 1f))
    // Using the same keyframes as X keeps the scaling uniform; with duration 1000 the view is at
    // scaleSmall at 250 ms, at scaleLarge from 500 to 750 ms and back to 1 at 1000 ms.
    val scaleYValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(.25f, scaleSmall),
        Keyframe.ofFloat(.5f, scaleLarge),
        Keyframe.ofFloat(.75f, scaleLarge),
        Keyframe.ofFloat(1f, 1f))
    // 左右摇晃
    val rotationValuesHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION,
        Keyframe.ofFloat(0f, 0f),
        Keyframe.ofFloat(.1f, -shakeDegrees),
        Keyframe.ofFloat(.2f, shakeDegrees),
        Keyframe.ofFloat(.3f, -shakeDegrees),
        Keyframe.ofFloat(.4f, shakeDegrees),
        Keyframe.ofFloat(.5f, -shakeDegrees),
        Keyframe.ofFloat(.6f, shakeDegrees),
        Keyframe.ofFloat(.7f, -shakeDegrees),
        Keyframe.ofFloat(.8f, shakeDegrees),
        Keyframe.ofFloat(.9f, -shakeDegrees),
        Keyframe.ofFloat(1f, 0f))
    // All holders end at their rest values, scale 1 and rotation 0, so the view is left as it
    // started; rotation flips sign every tenth of the duration, e.g. every 100 ms for duration
    // 1000.
    return ObjectAnimator
        .ofPropertyValuesHolder(
            view,
            scaleXValuesHolder,
            scaleYValuesHolder,
            rotationValuesHolder
        )
        .apply {
            // The explicit receiver is needed because inside apply the bare name means the
            // parameter, not the animator's duration.
            this.duration = duration
        }
}



/**
 * Scales every given view down to 90% and back, 350 ms each way, so one press cycle lasts 700 ms.
 */
fun createPressAnimator(vararg buttonViews: View): Animator {
    // 通过一个属性动画设置更新回调，回调里对所有控件执行缩放
    return ValueAnimator
        .ofFloat(1f, .9f)
        .apply {
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                buttonViews.forEach { view ->
                    view.scaleX = progress
                    view.scaleY = progress
                }
            }
            // REVERSE makes it ping-pong 1 → 0.9 → 1 instead of jumping back to 1 on each repeat.
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }
}

fun createBreatheAnimator(vararg buttonViews: View): Animator {
    // 通过一个属性动画设置更新回调，回调里对所有控件执行缩放
    return ValueAnimator
        .ofFloat(1f, 1.05f)
        .apply {
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                buttonViews.forEach { view ->
                    view.scaleX = progress
                    view.scaleY = progress
                }
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 600
        }
}

/**
 * Starts at 110% and settles to 100%, then reverses, so the views oscillate between 1.1 and 1.0
 * every 600 ms.
 */
fun createSettleAnimator(vararg buttonViews: View): Animator {
    // 通过一个属性动画设置更新回调，回调里对所有控件执行缩放
    return ValueAnimator
        .ofFloat(1.1f, 1.0f )
        .apply {
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                buttonViews.forEach { view ->
                    view.scaleX = progress
                    view.scaleY = progress
                }
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 600
        }
}

fun createSwellAnimator(vararg buttonViews: View): Animator {
    // 通过一个属性动画设置更新回调，回调里对所有控件执行缩放
    return ValueAnimator
        .ofFloat(1f, 1.1f)
        .apply {
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                buttonViews.forEach { view ->
                    view.scaleX = progress
                    view.scaleY = progress
                }
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 450
        }
}

/**
 * Scale and alpha rise from 0.3 to 1; the overshoot interpolator carries the value briefly past 1
 * before it settles.
 */
fun createDialogAnimator(dialogView: View): Animator {
    return ValueAnimator
        .ofFloat(0.3f, 1.0f)
        .apply {
            addUpdateListener { animation ->
                updateScaleFade(dialogView, animation)
            }
            interpolator = OvershootInterpolator()
            duration = 300
        }
}

fun createHandAnimator(handView: View): AnimatorSet {
    // A single value is the end value; the hand moves by equal x and y offsets up to 40 px,
    // reversing every 600 ms.
    val translate = ValueAnimator
        .ofFloat(40f)
        .apply {
            addUpdateListener { animation ->
                updateHandTranslation(handView, animation)
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 600
        }
    return AnimatorSet().apply {
        play(translate)
    }
}

/**
 * Both loops share 350 ms and REVERSE, so they stay in step: the wave shrinks to zero just as the
 * hand reaches its 50 px offset.
 */
fun createHandWaveAnimator(handView: View, waveView: View): AnimatorSet {
    val circleAnim = ValueAnimator
        .ofFloat(1.0f, 0.0f)
        .apply {
            addUpdateListener { animation ->
                updateScale(waveView, animation)
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }
    val handAnim = ValueAnimator
        .ofFloat(50f)
        .apply {
            addUpdateListener { animation ->
                translateView(handView, animation)
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }
    return AnimatorSet().apply {
        // with() adds circleAnim to the set and starts it together with handAnim.
        play(handAnim).with(circleAnim)
    }
}

/**
 * Equal offsets on both axes move the view along the down-right diagonal for positive values.
 */
private fun translateView(view: View, anim: ValueAnimator) {
    val progress = anim.animatedValue as Float
    view.translationX = progress
    view.translationY = progress
}

private fun updateHandTranslation(view: View, anim: ValueAnimator) {
    val progress = anim.animatedValue as Float
    view.translationX = progress
    view.translationY = progress
}

private fun updateScale(view: View, anim: ValueAnimator) {
    val progress = anim.animatedValue as Float
    view.scaleX = progress
    view.scaleY = progress
}
