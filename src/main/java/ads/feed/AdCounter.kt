package ads.feed

import app.strings.StringDecoder
import app.util.startOfHour
import storage.FlagStore

// Ad counters stored in the flag store, keyed by the current period start.
object AdCounter {

    @JvmField
    val dailyCountKey = StringDecoder.decode("", "")
    @JvmField
    val slotCountKey = StringDecoder.decode("", "")
    @JvmField
    val slotCountFormat = StringDecoder.decode("", "")
    @JvmField
    val platformCountFormat = StringDecoder.decode("", "")

    val dailyCount: Int
        get() {
            val key = startOfHour(System.currentTimeMillis()).toString() + dailyCountKey
            return FlagStore.getInstance().getInt(key, 0)
        }

    fun getPlatformCount(platformId: Int): Int {
        val key = String.format(platformCountFormat, platformId, AppEnv.getHourStartMillis(System.currentTimeMillis()))
        return FlagStore.getInstance().getInt(key, 0)
    }

    fun getSlotCount(platformId: Int, slotCode: String): Int {
        val key = String.format(slotCountFormat, platformId, AppEnv.getHourStartMillis(System.currentTimeMillis()), slotCode)
        return FlagStore.getInstance().getInt(key, 0)
    }

    fun getDailySlotCount(slotIndex: Int): Int {
        val key = startOfHour(System.currentTimeMillis()).toString() + slotCountKey + slotIndex
        return FlagStore.getInstance().getInt(key, 0)
    }

    fun incrementDailyCount() {
        val count = dailyCount
        val key = startOfHour(System.currentTimeMillis()).toString() + dailyCountKey
        FlagStore.getInstance().putInt(key, count + 1)
    }

    fun incrementPlatformCount(platformId: Int) {
        val count = getPlatformCount(platformId)
        val key = String.format(platformCountFormat, platformId, AppEnv.getHourStartMillis(System.currentTimeMillis()))
        FlagStore.getInstance().putInt(key, count + 1)
    }

    fun incrementSlotCount(platformId: Int, slotCode: String) {
        val count = getSlotCount(platformId, slotCode)
        val key = String.format(slotCountFormat, platformId, AppEnv.getHourStartMillis(System.currentTimeMillis()), slotCode)
        FlagStore.getInstance().putInt(key, count + 1)
    }

    fun incrementDailySlotCount(slotIndex: Int) {
        val count = getDailySlotCount(slotIndex)
        val key = startOfHour(System.currentTimeMillis()).toString() + slotCountKey + slotIndex
        FlagStore.getInstance().putInt(key, count + 1)
    }
}
