package app.withdraw

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import app.dialog.ValueMapper
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.text2.StringFormatter
import app.text2.AnimatedTextUpdater
import kotlinx.coroutines.flow.FlowCollector

internal class AmountCollector(
    private val balanceText: TextView
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Animate the balance text change so the number rolls smoothly.
        val textView = balanceText

        if (textView.text.isEmpty()) {
            textView.text = (value / AdSwitches.getLocalManager().rate()).toString()
        } else {
            val numericText = textView.text.toString()
                .takeIf { it.contains(StringDecoder.decode("", "")) }
                ?.replace(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                ?: textView.text.toString()

            ValueAnimator.ofFloat(
                numericText.toFloat(),
                ValueMapper.map(AdSwitches, value).toFloat()
            )
                .setDuration(400L)
                .apply {
                    this.interpolator = AccelerateInterpolator()
                    val pattern = StringFormatter.format(
                        "%1$01.",
                        StringDecoder.decode("", ""),
                        "f"
                    )
                    addUpdateListener(AnimatedTextUpdater(textView, pattern))
                }
                .start()
        }
    }
}
