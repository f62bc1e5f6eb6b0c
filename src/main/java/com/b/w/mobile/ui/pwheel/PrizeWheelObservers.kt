package com.b.w.mobile.ui.pwheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.util.setVisible
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import wheel.PrizeWheelViewModel

/** Shows the treasure boxes on [fragment]'s page as they change. */
internal suspend fun PrizeWheelViewModel.prizeWheel(fragment: PrizeWheelFragment) {
    boxes.collect { (fragment.binding.recyclerView.adapter as? PrizeWheelAdapter)?.addItems(it, true) }
}

/** Shows the spins left on [fragment]'s page and spins again when auto spin asks for it. */
internal suspend fun PrizeWheelViewModel.spinWheelObserve(fragment: PrizeWheelFragment) {
    coroutineScope {
        launch { spinsLeft.collect { fragment.binding.titleText.text = it.toString() } }
        autoSpinRequests.collect { fragment.binding.innerLayout.performClick() }
    }
}

/** Plays the spin button's pulse again each time it ends, until it is cancelled. */
internal class PulseListener(
    private val fragment: PrizeWheelFragment,
    private val animator: Animator
) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled && fragment.isResumed) animator.start()
    }
}

/** After the press on the spin button: plays the wheel animation, then lets the button be pressed again. */
internal class SpinListener(private val fragment: PrizeWheelFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val wheel = fragment.binding.animationView
        wheel.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                wheel.removeAnimatorListener(this)
                fragment.binding.innerLayout.isClickable = true
            }
        })
        wheel.setVisible()
        wheel.playAnimation()
    }
}
