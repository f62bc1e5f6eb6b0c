/*
 * Handles the dialog buttons over a CoinRewardFragment: primary and secondary clicks each log an
 * event, open a target through LaunchHelper from the fragment's activity, then set
 * WalletManager.running to true, while link clicks and auth denial do nothing.
 */
package app.withdraw

import app.withdraw.AdLogTags
import app.cancel.DialogActions
import ads.log.AdLogHub.Logger
import app.launch.LaunchHelper
import app.strings.StringDecoder

internal class CoinRewardDialogActions(private val fragment: CoinRewardFragment) : DialogActions {
    override fun onPrimaryClick() {
        Logger.log("gfva1IykgZnvh+7xjN613OiEhoS33+yn17aDio7l\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.DEFAULT)
        // requireActivity throws IllegalStateException if the fragment is not attached, so a click
        // after detach fails before anything is opened.
        val requireActivity = fragment.requireActivity()
        val key = StringDecoder.decode("", "")
        LaunchHelper.open(requireActivity, key)
        val walletManager = WalletManager
        walletManager.running = true
    }

    /**
     * Same steps as onPrimaryClick; only the first logged string differs.
     */
    override fun onSecondaryClick() {
        Logger.log("gfva1IykgZPSidLEjN613OiEhoS33+yn17aDio7l\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.DEFAULT)
        val requireActivity = fragment.requireActivity()
        val key = StringDecoder.decode("", "")
        LaunchHelper.open(requireActivity, key)
        val walletManager = WalletManager
        walletManager.running = true
    }

    override fun onLinkClick() {
    }

    override fun onAuthDenied() {
    }
}
