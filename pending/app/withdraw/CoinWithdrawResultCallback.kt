package app.withdraw

import analytics.events.EventTracker
import app.util.AppConfig
import app.util.NumberFormatter
import app.service.ServiceRegistry as MessageBus
import app.service.CacheStore as MessageChannel
import events.WalletRefreshEvent
import exchange.CoinExchange
import reward.PostHelper
import app.strings.StringDecoder
import app.util.Toaster

class CoinWithdrawResultCallback(
    private val fragment: CoinWithdrawFragment
) : WithdrawCallback {
    override fun onWithdrawResult(
        withdrawErrorCode: WithdrawErrorCode,
        withdrawItemData: WalletItem
    ) {

        val tracker = EventTracker
        tracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )

        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            fragment.onCancelRequested()

            val fragmentActivity = fragment.requireActivity()
            if (fragmentActivity != null) {
                // amount shown in the success dialog, formatted with one decimal place
                val dialog =
                    com.b.w.mobile.ui.core.DialogFactory.withdrawSuccessDialog(
                        NumberFormatter.format(
                            withdrawItemData.coins / CoinExchange.getInstance().getCoinRate(),
                            1
                        ).toString()
                    )
                dialog.show(
                    fragmentActivity.supportFragmentManager,
                    StringDecoder.decode("", "")
                )
            }

            val withdrawItem = fragment.adapter.items[fragment.adapter.selectedIndex]

            if (withdrawItem.hasRewardFlow) {
                WalletManager.refreshWallet()
                val refreshEvent = WalletRefreshEvent("", 0)
                val bus = MessageBus
                val channel = bus.get(MessageChannel::class.java)
                val name = WalletRefreshEvent::class.java.name
                channel.put(name, refreshEvent, 0L)
                val rewardFlowEvent = RewardFlowEvent()
                val rewardChannel = bus.get(MessageChannel::class.java)
                val rewardName = RewardFlowEvent::class.java.name
                PostHelper.addToQueue(
                    "",
                    "",
                    rewardName,
                    rewardChannel,
                    rewardName,
                    rewardFlowEvent,
                    0L
                )
            }
        } else {
            tracker.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            fragment.onCancelRequested()


            Toaster.show(StringDecoder.decode("", ""))
        }
    }
}
