package app.ads2

import app.task.reward.AdSwitches
import app.task.reward.SwipeZone

// Schedules the start key right away, without a delay
internal suspend fun adPreloadCoroutine() {
    AdSwitches.taskRunner.schedule(SwipeZone.startKey,true)
}
