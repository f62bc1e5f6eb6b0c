package app.withdraw

import android.graphics.Color
import app.strings.StringDecoder
import app.window.WindowHelper
import kotlinx.coroutines.flow.FlowCollector

internal class StatusBarCollector(private val fragment: CoinRewardFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            WindowHelper.setStatusBarColor(fragment.requireActivity(), Color.parseColor(StringDecoder.decode("", "")))
        }
    }
}
