/*
 * Holds app-wide ad settings, built with the nested Builder. Callers set Builder fields, either
 * directly or through the chained with-methods, and then call build. The private constructor
 * copies every builder value once in init. Outside code can read each property but cannot reassign
 * it, because the setters are private. Any value left unset takes the builder default: false
 * flags, an empty app name and channel, null optional hooks, and a plain PrivacyConfig.
 */
package ads.feed

import com.b.w.ad.pangle.gather.ICheckPanglePluginVersionExistingSwitch
import org.json.JSONObject

class ClusterConfig private constructor(builder: Builder) {
    var isDebug: Boolean
        private set
    var defaultStrategy: Boolean
        private set
    var privacyConfig: PrivacyConfig
        private set
    var activityGetter: ActivityProvider?
        private set
    var trackListener: TrackListener?
        private set
    var pluginVersionSwitch: ICheckPanglePluginVersionExistingSwitch?
        private set
    var customLocalConfig: JSONObject?
        private set
    var biddingInfoTransferConfig: BiddingInfoTransferConfig?
        private set

    var appName: String
        private set
    var channel: String
        private set

    /**
     * The fields are public vars, so they can be assigned directly as well as through the
     * with-methods. Every with-method returns this so calls can be chained.
     */
    class Builder {
        var isDebug: Boolean = false
        var defaultStrategy: Boolean = false
        var activityGetter: ActivityProvider? = null
        var trackListener: TrackListener? = null
        var pluginVersionSwitch: ICheckPanglePluginVersionExistingSwitch? = null
        var customLocalConfig: JSONObject? = null
        var biddingInfoTransferConfig: BiddingInfoTransferConfig? = null
        /**
         * Starts as a fresh base PrivacyConfig, so privacyConfig is never null. Its getters return
         * empty strings, zero, false or null unless a subclass overrides them.
         */
        var privacyConfig: PrivacyConfig = PrivacyConfig()
        var appName = ""
        var channel = ""

        /**
         * Each call makes a new ClusterConfig from the builder's current values. Reassigning
         * builder fields afterwards does not change configs already built.
         */
        fun build(): ClusterConfig {
            return ClusterConfig(this)
        }

        fun withActivityGetter(activityGetter: ActivityProvider): Builder {
            this.activityGetter = activityGetter
            return this
        }
        fun withAppName(appName: String): Builder {
            this.appName = appName
            return this
        }
        fun withChannel(channel: String): Builder {
            this.channel = channel
            return this
        }
        fun withPluginVersionSwitch(checkPanglePluginVersionExistingSwitch: ICheckPanglePluginVersionExistingSwitch): Builder {
            this.pluginVersionSwitch = checkPanglePluginVersionExistingSwitch
            return this
        }

        fun withDebug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        fun withDefaultStrategy(defaultStrategy: Boolean): Builder {
            this.defaultStrategy = defaultStrategy
            return this
        }

        /**
         * Null is accepted and clears any JSON config set earlier.
         */
        fun withCustomLocalConfig(gromoreCustomLocalConfig: JSONObject?): Builder {
            this.customLocalConfig = gromoreCustomLocalConfig
            return this
        }

        fun withPrivacyConfig(privacyConfig: PrivacyConfig): Builder {
            this.privacyConfig = privacyConfig
            return this
        }

        fun withTrackListener(trackListener: TrackListener): Builder {
            this.trackListener = trackListener
            return this
        }

        /**
         * Uses apply to return this builder, like the other with-methods. Null is accepted here as
         * well.
         */
        fun withBiddingInfoTransferConfig(
            biddingInfoTransferConfig: BiddingInfoTransferConfig?
        ) = apply {
            this.biddingInfoTransferConfig = biddingInfoTransferConfig
        }
    }

    /**
     * Assigns every property here because none of them has an initializer.
     */
    init {
        isDebug = builder.isDebug
        defaultStrategy = builder.defaultStrategy
        privacyConfig = builder.privacyConfig
        activityGetter = builder.activityGetter
        trackListener = builder.trackListener
        pluginVersionSwitch = builder.pluginVersionSwitch
        customLocalConfig = builder.customLocalConfig
        biddingInfoTransferConfig = builder.biddingInfoTransferConfig
        appName = builder.appName
        channel = builder.channel
    }
}
