package app.loading

import app.data.day.NoviceAwardDatabase
import app.store.FlagStore
import app.strings.StringDecoder
import app.util.AppContextHolder
import app.util.startOfHour
import java.util.concurrent.TimeUnit

object NoviceAwardManager {

    var cachedDayMode: Int? = null

    init {
        NoviceAwardDatabase.initDatabase(AppContextHolder.appContext!!)
    }

    val dayModeKey = StringDecoder.decode("", "")

    val flagKey = StringDecoder.decode("", "")

    val startTimeKey = StringDecoder.decode("", "")

    val validDayModes by lazy {
        listOf(3, 7, 14)
    }

    var dayMode: Int
        get() {
            if (cachedDayMode != null) {
                return cachedDayMode!!
            }
            if (!hasDayMode()) throw RuntimeException(StringDecoder.decode("", ""))
            cachedDayMode = FlagStore.instance.getInt(dayModeKey, 3)
            return cachedDayMode!!
        }
        set(value) {
            if (!validDayModes.contains(value)) throw RuntimeException(StringDecoder.decode("", ""))
            if (hasDayMode()) {
                cachedDayMode = FlagStore.instance.getInt(dayModeKey, 0)
            } else {
                cachedDayMode = value
                FlagStore.instance.putInt(dayModeKey, value)
                FlagStore.instance.putLong(startTimeKey, startOfHour(System.currentTimeMillis()))
            }
        }

    val daysSinceStart: Int
        get() {
            val currHour = startOfHour(System.currentTimeMillis())
            val startTime = FlagStore.instance.getLong(startTimeKey, currHour)
            return ((currHour - startTime) / TimeUnit.DAYS.toMillis(1)).toInt() + 1
        }

    fun hasDayMode(): Boolean = FlagStore.instance.contains(dayModeKey)

    val isFlagShown: Boolean
        get() = FlagStore.instance.getBoolean(flagKey, false)

    fun markFlagShown() {
        FlagStore.instance.putBoolean(flagKey, true)
    }

}
