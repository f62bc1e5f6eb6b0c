/*
 * Handles a cancel dialog's callbacks for CoinWithdrawFragment: the primary and secondary buttons
 * each open a decoded target through LaunchHelper, then log an event under the MAIN tag; link
 * clicks and auth denial do nothing.
 */
package withdraw

import app.cancel.DialogActions
import app.launch.LaunchHelper
import ads.log.AdLogHub.Logger
import app.withdraw.AdLogTags.DEFAULT as MAIN
import app.strings.decodeFromBase64

class CancelDialogActions(
    private val fragment: CoinWithdrawFragment
) : DialogActions {
    override fun onPrimaryClick() {
        // requireActivity throws unless the fragment is attached, so this must run while it still
        // is.
        LaunchHelper.launchLauncher(fragment.requireActivity(),"EQcCWVBFO1sMBg8PPBFMWgZSEEc=\n".decodeFromBase64("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"))
        Logger.log("gfva1IykgZnvh+7xjN613OiEhoS33+yn17aDio7l\n","ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",MAIN)
    }

    override fun onSecondaryClick() {
        // Same launch-then-log order as the primary button, with a different encoded target and
        // log message.
        LaunchHelper.launchLauncher(fragment.requireActivity(),"EQcCWVBFO1sMBg8PPARYUAk=\n".decodeFromBase64("ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"))
        Logger.log("gfva1IykgZPSidLEjN613OiEhoS33+yn17aDio7l\n","ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",MAIN)
    }

    override fun onLinkClick() {
    }

    override fun onAuthDenied() {
    }
}
