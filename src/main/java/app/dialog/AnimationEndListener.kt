/*
 * When an animation ends, this listener launches CoinFlowTask on the dialog's lifecycle scope.
 * Cancel, repeat and start events do nothing.
 */
package app.dialog

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class AnimationEndListener(
    private val dialog: RewardDialog2
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        dialog.lifecycleScope.launch {
            CoinFlowTask(dialog).run()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
