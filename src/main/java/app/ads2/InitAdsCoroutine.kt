/*
 * WalletManager.lastTime is set from the server clock only after submitResult(false) returns.
 */
package app.ads2

import app.task.reward.AdSwitches
import app.time.ServerClock
import app.withdraw.WalletManager

/**
 * 提交结果，并更新 lastTime
 */
suspend fun initAdsCoroutine() {
    AdSwitches.submitResult(false)
    WalletManager.lastTime = ServerClock.elapsedMillis()
}
