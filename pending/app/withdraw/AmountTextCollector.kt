/*
 * Shows collected amount values in the dialog's amount text. The first value is written directly,
 * divided by the local manager's rate. Each later value animates from the number on screen to a
 * mapped target over 400 ms on an accelerating curve.
 */
package app.withdraw

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.text2.AnimatedTextUpdater
import app.strings.StringDecoder
import reward.AdSwitches
import strings.StringConcat
import util.map
import kotlinx.coroutines.flow.FlowCollector

class AmountTextCollector(private val dialog: WalletDialog) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val text = dialog.viewBinding.amountText
        if (text.text.isEmpty()) {
            text.text = (value / AdSwitches.RewardTask.localManager.rate()).toString()
            return
        }
        var existing = text.text.toString()
        // The decoded substring is replaced before parsing because toFloat throws
        // NumberFormatException on text it cannot read as a number.
        if (existing.contains(StringDecoder.decode("", ""))) {
            existing = existing.replace(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
            )
        }
        val prev = existing.toFloat()
        val target = AdSwitches.RewardTask.map(value)
        val animator = ValueAnimator.ofFloat(prev, target).apply {
            duration = 400L
            // The decoded middle part sits between "%1$01." and "f", so it sets the precision of
            // the float pattern that each animation frame uses.
            val format = StringConcat.join(
                "%1\$01.",
                StringDecoder.decode("", ""),
                "f",
            )
            interpolator = AccelerateInterpolator()
            addUpdateListener(AnimatedTextUpdater(text, format))
        }
        animator.start()
    }
}
