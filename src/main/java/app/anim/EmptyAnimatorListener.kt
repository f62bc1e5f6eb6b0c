/*
 * Gives no-op implementations of all four AnimatorListener callbacks so subclasses override only
 * the ones they need.
 */
package app.anim

import android.animation.Animator

open class EmptyAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }

}
