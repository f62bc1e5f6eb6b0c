package app.ads2

import android.animation.ObjectAnimator
import app.util.setGone
import app.util.setVisible
import kotlinx.coroutines.delay

internal suspend fun openAnimationCoroutine(fragment: RewardDialogFragment,openPullAnim: ObjectAnimator,openAlphaAnim: ObjectAnimator,bottomAlphaAnim: ObjectAnimator) {
    delay(100)
    RewardDialogFragment.getDialogBinding(fragment).apply {
        pullView.setGone()
        bottomView.setVisible()
        alphaView.setVisible()
        closeView.setVisible()
        progressView.setVisible()
    }

    delay(50)
    openPullAnim.start()
    openAlphaAnim.start()

    delay(50)
    bottomAlphaAnim.start()
}
