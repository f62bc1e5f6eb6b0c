package app.flop

import android.app.Application
import app.config.StringViewModel
import app.strings.StringDecoder
import app.util.startOfHour
import app.time.ServerClock
import storage.FlagStore
import kotlinx.coroutines.flow.MutableStateFlow

class FlopViewModel(application: Application) : StringViewModel(application) {
    private val initialCount = 5

    private val keyPrefix =
        StringDecoder.decode("", "")

    private val keyName =
        StringDecoder.decode("", "")

    private val countFlow =
        MutableStateFlow(
            FlagStore.getInstance().getInt(
                keyPrefix + ServerClock.elapsedMillis().startOfHour(),
                30
            )
        )

    fun getCountFlow() = countFlow

    fun decrementCount() {
        val hourKey = keyPrefix + ServerClock.elapsedMillis().startOfHour()
        countFlow.value = FlagStore.getInstance().getInt(hourKey, 30) - 1
        FlagStore.getInstance().putInt(
            hourKey,
            countFlow.value
        )
    }

    private val enabledFlow =
        MutableStateFlow(
            FlagStore.getInstance().getBoolean(keyName, true)
        )

    fun getEnableFlow() = enabledFlow

    fun setEnabled(checked: Boolean) {
        enabledFlow.value = checked
        FlagStore.getInstance().putBoolean(keyName, checked)
    }
}
