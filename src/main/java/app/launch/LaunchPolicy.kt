package app.launch

import app.analytics.AnalyticsCore as Tracker
import storage.FlagStore as Prefs
import app.risk.DeviceInfo
import app.strings.StringDecoder

object LaunchPolicy {
    @JvmField
    val preferenceKey = StringDecoder.decode("", "")

    fun markLaunched() {
        Prefs.getInstance().putBoolean(preferenceKey, true)
    }
    
    /** Whether the user agreed at an earlier start ([markLaunched]): the splash then goes on to its ad without asking. */
    fun canShowAd(): Boolean = Prefs.getInstance().getBoolean(preferenceKey, false)

    fun isLaunchAllowed(): Boolean {
        Tracker.getInstance().flush()
        return DeviceInfo.isEligible()
    }
}
