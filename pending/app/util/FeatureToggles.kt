package app.util

import app.build.BuildAppConfig
import app.channel.BuildInfo
import app.flags.AppFlags
import app.prefs.Settings
import app.strings.StringDecoder

object FeatureToggles {

    var enabled = run {
        (AppFlags.isFlagSet() && Settings.prefs()
            .getBoolean( 
                StringDecoder.decode("",
                    ""
                ), true)
            && !BuildAppConfig.isBuildFlagSet() && BuildInfo.currentChannel() != StringDecoder.decode("", "")) || (!AppFlags.isFlagSet() && Settings.prefs()
            .getBoolean(StringDecoder.decode("", ""), false))
    }
    
    /**
     * 禁用相关功能
     */
    fun disable() {
        enabled = false
        Settings.prefs()
            .putBoolean(StringDecoder.decode("",
                ""), enabled)
    }

    fun enable() {
        enabled = true
        Settings.prefs()
            .putBoolean(StringDecoder.decode("",
                ""), enabled)
    }

    fun isEnabled(): Boolean = enabled
}
