package app.analytics

/** The analytics settings, built with [Builder]. */
class AnalyticsConfig(builder: Builder) {
    val key = builder.key
    val channel = builder.channel
    val appKey = builder.appKey
    val logEnabled = builder.logEnabled
    val debug = builder.debug
    /** Whether events are written to the sink at all. */
    val reportEnabled = builder.reportEnabled

    class Builder {
        var key: String = ""
        var channel: String = ""
        var appKey: String = ""
        var logEnabled = false
        var debug = false
        var reportEnabled = true

        fun setKey(key: String) = apply { this.key = key }
        fun setChannel(channel: String) = apply { this.channel = channel }
        fun setAppKey(appKey: String) = apply { this.appKey = appKey }
    }
}
