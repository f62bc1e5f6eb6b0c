package app.withdraw

import analytics.events.EventTracker
import app.eventbus.AppScopeViewModels
import app.eventbus.EventBus
import app.events.WithdrawDoneEvent
import app.loading.Logger
import app.strings.StringDecoder
import app.task.reward.RewardManager
import app.withdraw.AdLogTags
import app.util.AppConfig
import com.b.w.mobile.ui.core.ResultDialog

class WithdrawResultCallback(private val activity: WithdrawActivity) : WithdrawCallback {
    override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItemData) {
        EventTracker.trackError(StringDecoder.decode("", ""))
        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            activity.dismissLoading()
            ResultDialog.create(
                AppConfig.roundDouble(withdrawItemData.amount / RewardManager.exchangeConfig().coinRate(), 1).toString(),
            ).show(activity.supportFragmentManager, StringDecoder.decode("", ""))
            if (activity.walletBindings().listWalletItems[if (activity.walletBindings().walletIndex == -1) 0 else activity.walletBindings().walletIndex].isBoolean) {
                WalletManager.reduceAdCount()
                val doneEvent = WithdrawDoneEvent("", 0)
                AppScopeViewModels.get(EventBus::class.java)
                    .postEvent(WithdrawDoneEvent::class.java.name, doneEvent, 0L)
                val refreshEvent = BalanceRefreshEvent()
                AppScopeViewModels.get(EventBus::class.java)
                    .postEvent(BalanceRefreshEvent::class.java.name, refreshEvent, 0L)
            }
            return
        }
        EventTracker.trackError(StringDecoder.decode("", ""))
        activity.dismissLoading()
        Logger.e("gO3x1r+BgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.TAG)
    }
}
