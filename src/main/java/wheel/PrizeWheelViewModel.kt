package wheel

import SyveNia.PrizeWheelItem
import android.app.Application
import app.config.StringViewModel
import app.time.ServerClock
import app.util.startOfHour
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import storage.FlagStore

/**
 * State of the prize wheel: the spins left today, the treasure boxes that open after a number of
 * spins, the reward offered and the auto-spin switch. Counts are kept per day in the key-value
 * store.
 */
class PrizeWheelViewModel(application: Application) : StringViewModel(application) {

    val spinsLeft = MutableStateFlow(DAILY_SPINS)

    /** The treasure boxes, in spin order. */
    val boxes = MutableStateFlow<List<PrizeWheelItem>>(emptyList())

    /** Spins of a box to offer now (0: none). */
    val rewardFlow = MutableStateFlow(0)

    /** Each value asks the page for the next spin while auto spin is on. */
    val autoSpinRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private var autoSpin = FlagStore.getInstance().getBoolean(KEY_AUTO_SPIN, false)

    private fun dayKey(name: String) = name + startOfHour(ServerClock.elapsedMillis())

    private fun spinsDone() = FlagStore.getInstance().getInt(dayKey(KEY_SPINS_DONE), 0)

    private fun isOpened(needTimes: Int) =
        FlagStore.getInstance().getBoolean(dayKey(KEY_BOX_OPENED + needTimes), false)

    /** Loads today's counts. */
    fun startSession() {
        spinsLeft.value = DAILY_SPINS - spinsDone()
        refreshBoxes()
    }

    /** A spin has played out: counts it and offers a box it made ready. */
    fun onPulseFinished() {
        val done = spinsDone() + 1
        FlagStore.getInstance().putInt(dayKey(KEY_SPINS_DONE), done)
        spinsLeft.value = (DAILY_SPINS - done).coerceAtLeast(0)
        refreshBoxes()
        BOX_SPINS.firstOrNull { it == done && !isOpened(it) }?.let { rewardFlow.value = it }
    }

    /** The reward for [position] was given: 0 is a spin, any other value the box of that many spins. */
    fun onRewardGranted(position: Int) {
        if (position == 0) {
            if (autoSpin && spinsLeft.value > 0) autoSpinRequests.tryEmit(Unit)
            return
        }
        FlagStore.getInstance().putBoolean(dayKey(KEY_BOX_OPENED + position), true)
        rewardFlow.value = 0
        refreshBoxes()
    }

    fun setAutoSpin(enabled: Boolean) {
        autoSpin = enabled
        FlagStore.getInstance().putBoolean(KEY_AUTO_SPIN, enabled)
    }

    private fun refreshBoxes() {
        val done = spinsDone()
        boxes.value = BOX_SPINS.map {
            PrizeWheelItem(it, if (isOpened(it)) 2 else if (done >= it) 1 else 0)
        }
    }

    private companion object {
        const val DAILY_SPINS = 30
        val BOX_SPINS = listOf(5, 10, 20, 30)
        const val KEY_SPINS_DONE = "prize_wheel_spins_"
        const val KEY_BOX_OPENED = "prize_wheel_box_"
        const val KEY_AUTO_SPIN = "prize_wheel_auto_spin"
    }
}
