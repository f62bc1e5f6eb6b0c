/*
 * Keeps one process-wide on/off switch, computed once on first access and afterwards changed only
 * by disable and enable, which also persist it through FlagStore.
 */
package app.util

import app.build.BuildAppConfig
import app.channel.ChannelInfo as BuildInfo
import app.build.BuildAppConfig as AppFlags
import storage.FlagStore as Settings
import app.strings.StringDecoder

object FeatureToggles {

    /**
     * When the app flag is set, the switch is on only if the stored value (default true) is true,
     * the build flag is clear, and the channel differs from the decoded name. Otherwise only a
     * stored true (default false) turns it on.
     */
    var enabled = run {
        (AppFlags.isFlagSet() && Settings.getInstance()
            .getBoolean( 
                StringDecoder.decode("",
                    ""
                ), true)
            && !BuildAppConfig.isBuildFlagSet() && BuildInfo.getChannel() != StringDecoder.decode("", "")) || (!AppFlags.isFlagSet() && Settings.getInstance()
            .getBoolean(StringDecoder.decode("", ""), false))
    }
    
    /**
     * 禁用相关功能
     */
    fun disable() {
        enabled = false
        Settings.getInstance()
            .putBoolean(StringDecoder.decode("",
                ""), enabled)
    }

    fun enable() {
        enabled = true
        Settings.getInstance()
            .putBoolean(StringDecoder.decode("",
                ""), enabled)
    }

    fun isEnabled(): Boolean = enabled
}
