/*
 * Runs two side effects on shared singletons in a fixed order, taking no input and returning
 * nothing.
 */
package app.ads2

import app.task.reward.AdSwitches
import app.time.ServerClock
import app.withdraw.WalletManager

/**
 * 提交奖励任务结果，并用 [ServerClock] 的时间更新 [WalletManager.lastTime]。
 */
internal fun overlayStartupTask() {
    AdSwitches.submitResult(true)
    WalletManager.lastTime = ServerClock.elapsedMillis()
}
