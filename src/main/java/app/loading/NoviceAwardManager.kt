package app.loading

import app.data.day.DayTaskDatabaseHelper as NoviceAwardDatabase
import storage.FlagStore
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
            cachedDayMode = FlagStore.getInstance().getInt(dayModeKey, 3)
            return cachedDayMode!!
        }
        set(value) {
            if (!validDayModes.contains(value)) throw RuntimeException(StringDecoder.decode("", ""))
            if (hasDayMode()) {
                cachedDayMode = FlagStore.getInstance().getInt(dayModeKey, 0)
            } else {
                cachedDayMode = value
                FlagStore.getInstance().putInt(dayModeKey, value)
                FlagStore.getInstance().putLong(startTimeKey, startOfHour(System.currentTimeMillis()))
            }
        }

    val daysSinceStart: Int
        get() {
            val currHour = startOfHour(System.currentTimeMillis())
            val startTime = FlagStore.getInstance().getLong(startTimeKey, currHour)
            return ((currHour - startTime) / TimeUnit.DAYS.toMillis(1)).toInt() + 1
        }

    fun hasDayMode(): Boolean = FlagStore.getInstance().contains(dayModeKey)

    val isFlagShown: Boolean
        get() = FlagStore.getInstance().getBoolean(flagKey, false)

    fun markFlagShown() {
        FlagStore.getInstance().putBoolean(flagKey, true)
    }

}
