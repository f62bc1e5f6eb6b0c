package app.withdraw

import storage.FlagStore
import app.strings.StringDecoder
import app.time.ServerClock
import app.util.startOfHour
import kotlin.math.max

// 目前觀看廣告的次數
object AdViewCountStore {
    val NAME: String = StringDecoder.decode(
        "",
        ""
    )

    fun getAdViewCount(): Int {
        return FlagStore.getInstance()
            .getInt(
                "KEY_TODAY_WALLET_AD_VIEW_COUNT_" + startOfHour(
                    ServerClock.elapsedMillis(),
                ), 0
            )
    }

    fun setAdViewCount(adViewCount: Int) {
        FlagStore.getInstance()
            .putInt(
                "KEY_TODAY_WALLET_AD_VIEW_COUNT_" + startOfHour(
                    ServerClock.elapsedMillis(),
                ), adViewCount
            )
    }

    fun incrementAdViewCount() {
        // ++
        FlagStore.getInstance()
            .putInt(
                "KEY_TODAY_WALLET_AD_VIEW_COUNT_" + startOfHour(
                    ServerClock.elapsedMillis(),
                ), getAdViewCount() + 1
            )
    }

    fun reduceAdViewCount(consumeAdSize: Int) {
        // --
        FlagStore.getInstance()
            .putInt(
                "KEY_TODAY_WALLET_AD_VIEW_COUNT_" + startOfHour(
                    ServerClock.elapsedMillis(),
                ), max(getAdViewCount() - consumeAdSize, 0)
            )
    }
}
