package app.withdraw

import analytics.events.EventTracker
import app.service.ServiceRegistry as AppScopeViewModels
import app.service.CacheStore as EventBus
import app.events.WithdrawDoneEvent
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import app.task.reward.RewardManager
import app.withdraw.AdLogTags
import app.util.AppConfig
import com.b.w.mobile.ui.core.ResultDialog

class WithdrawResultCallback(private val activity: WithdrawActivity) : WithdrawCallback {
    override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItemData) {
        EventTracker.trackEvent(StringDecoder.decode("", ""))
        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            activity.hideLoading()
            ResultDialog.create(
                AppConfig.roundDouble(withdrawItemData.amount / RewardManager.exchangeConfig().coinRate(), 1).toString(),
            ).show(activity.supportFragmentManager, StringDecoder.decode("", ""))
            if (activity.walletBindings().listWalletItems[if (activity.walletBindings().walletIndex == -1) 0 else activity.walletBindings().walletIndex].isBoolean) {
                WalletManager.reduceAdCount()
                val doneEvent = WithdrawDoneEvent("", 0)
                AppScopeViewModels.get(EventBus::class.java)
                    .put(WithdrawDoneEvent::class.java.name, doneEvent, 0L)
                val refreshEvent = BalanceRefreshEvent()
                AppScopeViewModels.get(EventBus::class.java)
                    .put(BalanceRefreshEvent::class.java.name, refreshEvent, 0L)
            }
            return
        }
        EventTracker.trackEvent(StringDecoder.decode("", ""))
        activity.hideLoading()
        Logger.log("gO3x1r+BgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.TAG)
    }
}
