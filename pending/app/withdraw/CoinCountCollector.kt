package app.withdraw

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.format.StringFormat
import app.strings.StringDecoder
import app.switches.AdSwitches
import app.text2.AnimatedTextUpdater
import app.dialog.ValueMapper
import kotlinx.coroutines.flow.FlowCollector

internal class CoinCountCollector(private val fragment: CoinRewardFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val initialText = CoinRewardFragment.bindingOf(fragment).countText.text.toString()
        if (initialText.length == 0) {
            val countText = CoinRewardFragment.bindingOf(fragment).countText
            val coinRate = AdSwitches.RewardInfo.getLocalManager().defaultValue()
            countText.setText((value / coinRate).toString())
        } else {
            val animationTextView = CoinRewardFragment.bindingOf(fragment).countText
            val startValueText = animationTextView.text.toString()
            val numberText = if (startValueText.contains(StringDecoder.decode("", ""), false)) {
                startValueText.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false)
            } else {
                startValueText
            }
            val startVal = numberText.toFloat()
            val coins = ValueMapper.map(AdSwitches.RewardInfo, value)
            val build = ValueAnimator.ofFloat(startVal, coins).setDuration(400L)
            val strTarget = StringFormat.format("%1\$01.", StringDecoder.decode("", ""), "f")
            build.setInterpolator(AccelerateInterpolator())
            build.addUpdateListener(AnimatedTextUpdater(animationTextView, strTarget))
            build.start()
        }
    }
}
