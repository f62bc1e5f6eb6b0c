package app.withdraw

import analytics.events.EventTracker
import app.dialog.AdTracker
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.withdraw.AdLogTags
import app.util.AppConfig as NumberFormats
import com.b.w.mobile.ui.core.CoinDialogFactory
import ads.log.AdLogHub.Logger
import messages.TaskMessage
import app.service.CacheStore
import app.service.ServiceRegistry

/**
 * Withdraw result callback handler
 */
class CoinGuideWithdrawCallback(private val fragment: CoinGuideActivity) : WithdrawCallback {
    override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItemData) {
        EventTracker.trackEvent(
            StringDecoder.decode("", "")
        )
        when (withdrawErrorCode) {
            WithdrawErrorCode.SUCCESS -> {
                fragment.hideLoading()
                // Show the reward dialog
                fragment?.let { activity ->
                    val formattedCoin = NumberFormats.roundDouble(withdrawItemData.amount / AdSwitches.rewardInfo().rate(), 1).toString()
                    var dialog = CoinDialogFactory.createRewardDialog(formattedCoin)
                    dialog.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                }
                
                if(fragment.getAdapter().items.get(fragment.getAdapter().selectedPosition).flag){
                    WalletManager.reduceAdCount()
                    val taskMessage = TaskMessage(0, "", 0)
                    ServiceRegistry.get(CacheStore::class.java).put(TaskMessage::class.java.name, taskMessage, 0L)
                    val msg = WalletPlaceholder()
                    AdTracker.store("", "", WalletPlaceholder::class.java.name, ServiceRegistry.get(CacheStore::class.java), WalletPlaceholder::class.java.name, msg, 0L)
                }

            }
            else -> {
                EventTracker.trackEvent(
                    StringDecoder.decode("", "")
                )
                fragment.hideLoading()
                Logger.log(
                    "gO3x1r+BgZPSidLE\n",
                    "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                    AdLogTags.TAG
                )
            }
        }
    }
}
