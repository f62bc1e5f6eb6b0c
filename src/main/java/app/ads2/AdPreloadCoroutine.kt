package app.ads2

import storage.FlagStore
import app.task.reward.SwipeZone

// Schedules the start key right away, without a delay
internal suspend fun adPreloadCoroutine() {
    FlagStore.getInstance().putBoolean(SwipeZone.startKey,true)
}
