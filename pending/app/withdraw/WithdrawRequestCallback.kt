package app.withdraw

import analytics.events.EventTracker
import app.loading.Logger
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.DialogFactory
import message.TaskMessage
import registry.CacheStore
import registry.ServiceRegistry
import text.UserTextHelper
import utils.Format
import utils.Tag

class WithdrawRequestCallback(
    private val fragment: WithdrawDialogFragment2
) : WithdrawCallback {

    override fun onResult(
        withdrawErrorCode: WithdrawErrorCode,
        withdrawItemData: WalletItem
    ) {
        EventTracker.trackAction(
            StringDecoder.decode(
                "",
                ""
            )
        )
        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            fragment.onCancelRequested()
            val activity = fragment.activity
            if (activity != null) {
                val value = withdrawItemData.amount / UserTextHelper.getInstance().getRate()
                val dialogFragment = DialogFactory.createDialog(Format.roundDouble(value, 1).toString())
                dialogFragment.show(
                    activity.supportFragmentManager,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
            if (fragment.adapter.items[fragment.adapter.selectedIndex].needAd) {
                WalletManager.reduceAdCount()
                // Post the follow-up messages through the shared cache store
                val taskMessage = TaskMessage("", 0)
                ServiceRegistry.get(CacheStore::class.java).put(TaskMessage::class.java.name, taskMessage, 0L)
                val placeholder = WalletPlaceholder()
                ServiceRegistry.get(CacheStore::class.java).put(WalletPlaceholder::class.java.name, placeholder, 0L)
            }
        } else {
            EventTracker.trackAction(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            fragment.onCancelRequested()
            Logger.log(
                "gO3x1r+BgZPSidLE\n",
                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                Tag.GENERAL
            )
        }
    }
}
