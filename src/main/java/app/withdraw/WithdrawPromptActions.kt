package app.withdraw

import app.cancel.DialogActions
import app.launch.LaunchHelper
import ads.log.AdLogHub.Logger
import app.withdraw.AdLogTags
import app.strings.StringDecoder

/**
 * Popup callback implementation.
 */
internal class WithdrawPromptActions(
    private val activity: WithdrawActivity
) : DialogActions {
    override fun onAuthDenied() {}
    override fun onPrimaryClick() {
        Logger.log(
            "gfva1IykgZnvh+7xjN613OiEhoS33+yn17aDio7l\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            AdLogTags.WITHDRAW
        )
        LaunchHelper.launchLauncher(
            activity,
            StringDecoder.decode("", "")
        )
        with(WalletManager) { running = true }
    }

    override fun onSecondaryClick() {
        Logger.log(
            "gfva1IykgZPSidLEjN613OiEhoS33+yn17aDio7l\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            AdLogTags.WITHDRAW
        )
        LaunchHelper.launchLauncher(
            activity,
            StringDecoder.decode("", "")
        )
        with(WalletManager) { running = true }
    }

    override fun onLinkClick() {}

}
