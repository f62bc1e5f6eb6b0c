package app.ads2

import app.task.ServerTaskParams
import ads.feed.AppEnv
import storage.FlagStore

/** What the ad layer keeps between ads: the last bid of a splash or interstitial slot and the user's value (ecpm). */
object AdPrefs {
    private const val USER_VALUE_KEY = "ad_user_value"

    /** The last cached bid (AdEventReporter), read by the reward report that follows it. */
    @JvmStatic
    var cachedBidRequest: ServerTaskParams? = null

    fun cacheBidRequest(uuid: String, slotId: Int, platformId: Int, adId: String, price: Int) {
        cachedBidRequest = ServerTaskParams(uuid, slotId, platformId, adId, price.toLong(), null)
    }

    /** Stores the user's value: the ecpm [price] of the last splash or interstitial ad. */
    fun setPrefCount(price: Int) {
        FlagStore.getInstance().putInt(USER_VALUE_KEY, price)
    }

    private const val NOVICE_AD_KEY = "novice_ad_enabled"

    /** The last reward ad shown over a dialog, reported with that dialog's task. */
    @JvmStatic
    var adConfig: ServerTaskParams? = null

    /** Slot of the ad that a reward dialog loads next. */
    @JvmStatic
    var adSlot: Int = 0

    /** Whether the splash ad of this session has been shown. */
    @JvmStatic
    var sessionSlotIds: Boolean = false

    /** Whether the novice ad overlay is still to come; it is switched off once closed. */
    @JvmStatic
    var enabled: Boolean
        get() = FlagStore.getInstance().getBoolean(NOVICE_AD_KEY, true)
        set(value) = FlagStore.getInstance().putBoolean(NOVICE_AD_KEY, value)

    /** The novice ad overlay may show now: it is still to come and ads are on. */
    fun isFullyEnabled(): Boolean = enabled && AppEnv.isAdEnabled()

    /** [count] zeros, the placeholder digits of a rolling number. */
    fun buildZeros(count: Int): String = "0".repeat(count)
}
