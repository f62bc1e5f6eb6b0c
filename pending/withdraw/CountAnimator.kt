/*
 * Collects an integer flow into the fragment's countText. The first value is written directly
 * after dividing by the local manager's rate. Later values animate from the displayed number to
 * the mapped new one over 400 ms on an accelerating curve.
 */
package withdraw

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.dialog.ValueMapper
import formats.StringFormats
import kotlinx.coroutines.flow.FlowCollector
import reward.RewardTask
import app.strings.decodeFromBase64
import app.text2.AnimatedTextUpdater

class CountAnimator(
    private val fragment: CoinWithdrawFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val oldValue = fragment.binding.countText.text
        // Empty text means nothing has been shown yet, so there is no old number to animate from.
        // If getRate returns an integer the quotient is truncated: 250 with a rate of 100 shows 2.
        if (oldValue.isEmpty()) {
            fragment.binding.countText.setText(
                (value / RewardTask.localManager.getRate()).toString()
            )
        } else {
            val view = fragment.binding.countText
            val original = view.text.toString()
            // One decoded substring is swapped for another before parsing. toFloat throws if the
            // resulting text is still not a valid number.
            val oldText = if (original.contains("Sg==\n".decodeFromBase64("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"))) {
                original.replace(
                    "Sg==\n".decodeFromBase64("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"),
                    "SA==\n".decodeFromBase64("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n")
                )
            } else original

            val oldD = oldText.toFloat()
            // The target comes from ValueMapper with RewardTask, not from the rate division used
            // for the first value.
            val newD = ValueMapper.map(RewardTask, value)
            val valueAnimator = ValueAnimator.ofFloat(oldD, newD).setDuration(400L)
            // The pattern is built from three pieces, and AnimatedTextUpdater applies it to each
            // animated frame value.
            val displayText = StringFormats.format(
                "%1\$01.",
                "VA==\n".decodeFromBase64("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"),
                "f"
            )
            valueAnimator.interpolator = AccelerateInterpolator()
            valueAnimator.addUpdateListener(
                AnimatedTextUpdater(
                    view,
                    displayText
                )
            )
            valueAnimator.start()
        }
    }
}
