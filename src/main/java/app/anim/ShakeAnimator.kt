/*
 * Builds ObjectAnimators that wiggle a view by keyframing its own properties; callers must start
 * them. shakeHorizontal moves translationX side to side, while shake forwards to shakeWithFactor,
 * which pulses scale and swings rotation together in one animator. Durations are multiples of one
 * shared time unit. Keyframe values are absolute, so each animation ends with the view at
 * translation 0, scale 1 or rotation 0, whatever it held before.
 */
package app.anim

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import com.b.w.mobile.ui.core.R

/**
 * Animator that shakes a view.
 *
 */
object ShakeAnimator {
    /**
     * Base time in milliseconds; the horizontal shake lasts two units (500 ms) and the
     * scale-and-rotate shake lasts four (1000 ms).
     */
    private const val DURATION_UNIT = 250L
    /**
     * Peak rotation in degrees, before it is multiplied by the shake factor.
     */
    private const val DEFAULT_ROTATION = 3.0f
    /**
     * Scale held from 30% to 90% of the run, after a dip to 0.9 in the first fifth.
     */
    private const val DEFAULT_SCALE = 1.1f

    /**
     * Shakes the view horizontally with a default offset.
     *
     * @param view The view to the animation.
     * @return Object animator.
     */
    fun shakeHorizontal(view: View): ObjectAnimator {
        // Distance in pixels of each swing, read from a dimension resource so it follows screen
        // density.
        val offset = view.resources.getDimension(R.dimen.J9597Jccccc)
        // Peaks alternate sign every 0.16 of the run, six in all, between rests at 0; at 500 ms
        // each swing takes 80 ms.
        val holder1 = PropertyValuesHolder.ofKeyframe(
            View.TRANSLATION_X,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(0.10f, -offset),
            Keyframe.ofFloat(0.26f, offset),
            Keyframe.ofFloat(0.42f, -offset),
            Keyframe.ofFloat(0.58f, offset),
            Keyframe.ofFloat(0.74f, -offset),
            Keyframe.ofFloat(0.90f, offset),
            Keyframe.ofFloat(1.0f, 0f)
        )
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, holder1).setDuration(DURATION_UNIT * 2)
        return animator
    }


    /**
     * Shakes the view with the default rotation of 3.
     *
     * @param view The view to the animation.
     * @return Object animator.
     */
    fun shake(view: View): ObjectAnimator? {
        // Factor 1 keeps rotation peaks at ±3 degrees.
        return shakeWithFactor(view, 1f)
    }

    /**
     * Shakes the view with a custom rotation factor.
     *
     * @param view        The view to the animation.
     * @param shakeFactor The factor.
     * @return Object animator.
     */
    fun shakeWithFactor(view: View, shakeFactor: Float): ObjectAnimator {

        val holder1 = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.1f, .9f),
            Keyframe.ofFloat(.2f, .9f),
            Keyframe.ofFloat(.3f, DEFAULT_SCALE),
            Keyframe.ofFloat(.4f, DEFAULT_SCALE),
            Keyframe.ofFloat(.5f, DEFAULT_SCALE),
            Keyframe.ofFloat(.6f, DEFAULT_SCALE),
            Keyframe.ofFloat(.7f, DEFAULT_SCALE),
            Keyframe.ofFloat(.8f, DEFAULT_SCALE),
            Keyframe.ofFloat(.9f, DEFAULT_SCALE),
            Keyframe.ofFloat(1f, 1f)
        )

        val holder2 = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.1f, .9f),
            Keyframe.ofFloat(.2f, .9f),
            Keyframe.ofFloat(.3f, DEFAULT_SCALE),
            Keyframe.ofFloat(.4f, DEFAULT_SCALE),
            Keyframe.ofFloat(.5f, DEFAULT_SCALE),
            Keyframe.ofFloat(.6f, DEFAULT_SCALE),
            Keyframe.ofFloat(.7f, DEFAULT_SCALE),
            Keyframe.ofFloat(.8f, DEFAULT_SCALE),
            Keyframe.ofFloat(.9f, DEFAULT_SCALE),
            Keyframe.ofFloat(1f, 1f)
        )

        // Each peak is 3 times shakeFactor degrees, so factor 2 swings ±6; the keyframes at 0.1
        // and 0.2 lean the same way before the alternation starts, and factor 0 leaves only the
        // scale pulse.
        val holder3 = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.1f, -DEFAULT_ROTATION * shakeFactor),
            Keyframe.ofFloat(.2f, -DEFAULT_ROTATION * shakeFactor),
            Keyframe.ofFloat(.3f, DEFAULT_ROTATION * shakeFactor),
            Keyframe.ofFloat(.4f, -DEFAULT_ROTATION * shakeFactor),
            Keyframe.ofFloat(.5f, DEFAULT_ROTATION * shakeFactor),
            Keyframe.ofFloat(.6f, -DEFAULT_ROTATION * shakeFactor),
            Keyframe.ofFloat(.7f, DEFAULT_ROTATION * shakeFactor),
            Keyframe.ofFloat(.8f, -DEFAULT_ROTATION * shakeFactor),
            Keyframe.ofFloat(.9f, DEFAULT_ROTATION * shakeFactor),
            Keyframe.ofFloat(1f, 0f)
        )

        // All three holders share one animator, so scale and rotation keep the same timing and
        // interpolator.
        val animator = ObjectAnimator
            .ofPropertyValuesHolder(view, holder1, holder2, holder3)
            .setDuration(DURATION_UNIT * 4)

        return animator
    }

}
