package app.launch

import app.analytics.Tracker
import app.flags.Prefs
import app.risk.DeviceInfo
import app.strings.StringDecoder

object LaunchPolicy {
    @JvmField
    val preferenceKey = StringDecoder.decode("", "")

    fun markLaunched() {
        Prefs.get().setBoolean(preferenceKey, true)
    }
    
    fun isLaunchAllowed(): Boolean {
        Tracker.getTracker().flush()
        return DeviceInfo.isEligible()
    }
}
