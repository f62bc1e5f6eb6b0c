package app.withdraw

import storage.FlagStore
import app.strings.StringDecoder
import time.ServerClock
import util.startOfHour
import kotlin.math.max

// 目前觀看廣告的次數
object AdViewCountStore {
    val NAME: String = StringDecoder.decode(
        "",
        ""
    )

    fun getAdViewCount(): Int {
        return FlagStore.prefs()
            .getInt(
                "KEY_TODAY_WALLET_AD_VIEW_COUNT_" + startOfHour(
                    ServerClock.instance.elapsedMillis(),
                ), 0
            )
    }

    fun setAdViewCount(adViewCount: Int) {
        FlagStore.prefs()
            .putInt(
                "KEY_TODAY_WALLET_AD_VIEW_COUNT_" + startOfHour(
                    ServerClock.instance.elapsedMillis(),
                ), adViewCount
            )
    }

    fun incrementAdViewCount() {
        // ++
        FlagStore.prefs()
            .putInt(
                "KEY_TODAY_WALLET_AD_VIEW_COUNT_" + startOfHour(
                    ServerClock.instance.elapsedMillis(),
                ), getAdViewCount() + 1
            )
    }

    fun reduceAdViewCount(consumeAdSize: Int) {
        // --
        FlagStore.prefs()
            .putInt(
                "KEY_TODAY_WALLET_AD_VIEW_COUNT_" + startOfHour(
                    ServerClock.instance.elapsedMillis(),
                ), max(getAdViewCount() - consumeAdSize, 0)
            )
    }
}
