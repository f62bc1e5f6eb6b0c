/*
 * Handles the result of a withdraw request made from the withdraw dialog fragment, and every
 * result records an event. On SUCCESS it cancels the fragment and shows a dialog with the
 * converted amount. If the selected item needs an ad, it also reduces the ad count and stores two
 * objects in the shared cache store. Any other code records a second event, cancels and logs.
 */
package app.withdraw

import analytics.events.EventTracker
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.DialogFactory
import message.TaskMessage
import app.service.CacheStore
import app.service.ServiceRegistry
import text.UserTextHelper
import utils.Format
import app.withdraw.AdLogTags as Tag

class WithdrawRequestCallback(
    private val fragment: WithdrawDialogFragment2
) : WithdrawCallback {

    override fun onResult(
        withdrawErrorCode: WithdrawErrorCode,
        withdrawItemData: WalletItem
    ) {
        EventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            fragment.onCancelRequested()
            // A detached fragment has no activity, so the dialog is skipped, but the ad-count
            // steps below still run.
            val activity = fragment.activity
            if (activity != null) {
                // For example, an amount of 250 with a rate of 100 gives 2.5, which is passed with
                // 1 to Format.roundDouble.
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
            // The selected item is read from the adapter at selectedIndex, so an index outside the
            // item list throws here.
            if (fragment.adapter.items[fragment.adapter.selectedIndex].needAd) {
                WalletManager.reduceAdCount()
                // Post the follow-up messages through the shared cache store
                val taskMessage = TaskMessage(0, "", 0)
                ServiceRegistry.get(CacheStore::class.java).put(TaskMessage::class.java.name, taskMessage, 0L)
                val placeholder = WalletPlaceholder()
                ServiceRegistry.get(CacheStore::class.java).put(WalletPlaceholder::class.java.name, placeholder, 0L)
            }
        } else {
            EventTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            fragment.onCancelRequested()
            Logger.log(
                "gO3x1r+BgZPSidLE\n",
                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                Tag.DEFAULT
            )
        }
    }
}
