package app.ads2

import kotlinx.coroutines.delay

// Starts the binding's countdown after a 200 ms delay
internal suspend fun delayedAdCoroutine(fragment: RewardDialogFragment) {
    delay(200L)
    RewardDialogFragment.getDialogBinding(fragment).timer.startCountdown()
}
