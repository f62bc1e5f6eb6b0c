package app.withdraw

import analytics.events.EventTracker
import app.util.AppConfig
import app.util.NumberFormatter
import bus.MessageBus
import bus.MessageChannel
import events.WalletRefreshEvent
import exchange.CoinExchange
import reward.PostHelper
import app.strings.StringDecoder
import toast.ToastHelper

class WithdrawResultCallback(
    private val fragment: CoinWithdrawFragment
) : WithdrawCallback {
    override fun onWithdrawResult(
        withdrawErrorCode: WithdrawErrorCode,
        withdrawItemData: WalletItem
    ) {

        val tracker = EventTracker
        tracker.report(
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
                val channel = bus.of(MessageChannel::class.java)
                val name = WalletRefreshEvent::class.java.name
                channel.post(name, refreshEvent, 0L)
                val rewardFlowEvent = RewardFlowEvent()
                val rewardChannel = bus.of(MessageChannel::class.java)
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
            tracker.report(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            fragment.onCancelRequested()


            ToastHelper.show(
                "",
                "",
                AppConfig
            )
        }
    }
}
