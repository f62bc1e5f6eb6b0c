package app.reward

import storage.FlagStore
import app.strings.StringDecoder
import app.time.ServerClock
import app.util.startOfHour

object SignInPrefs {

    private val KEY_SIGN_IN_DAY =
        StringDecoder.decode("", "")
    private val KEY_SIGN_IN_COUNT =
        StringDecoder.decode("", "")
    private val KEY_LAST_SIGN_DATE =
        StringDecoder.decode("", "")

    fun isSignedToday(): Boolean {
        val last = FlagStore.getInstance().getLong(KEY_LAST_SIGN_DATE, 0L)
        if (last == 0L) return false

        val todayTime = ServerClock.elapsedMillis().startOfHour()
        return last == todayTime
    }

    fun getSignInCount(): Int {
        return FlagStore.getInstance().getInt(KEY_SIGN_IN_COUNT, 0)
    }

    fun isSignInRecorded(): Boolean {
        val today = ServerClock.elapsedMillis().startOfHour()
        val key = "key_sign_in_${today}"
        return FlagStore.getInstance().getBoolean(key, false)

    }

    fun saveSignInDate() {
        val today = ServerClock.elapsedMillis().startOfHour()
        FlagStore.getInstance().putLong(KEY_LAST_SIGN_DATE, today)
    }

    fun setSignInCount(count: Int) {
        FlagStore.getInstance().putInt(KEY_SIGN_IN_COUNT, count)
    }

    fun markSignedIn() {
        val today = ServerClock.elapsedMillis().startOfHour()
        val key = "key_sign_in_${today}"
        FlagStore.getInstance().putBoolean(key, true)
    }


}
