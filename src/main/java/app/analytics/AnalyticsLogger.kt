package app.analytics

import ads.log.AdLogHub

/** The analytics log sink: each recorded event is one line in the app's log. */
open class AnalyticsLogger {
    open fun log(line: String) = AdLogHub.Logger.withTag(TAG).info(line)

    companion object {
        const val TAG = "Analytics"
    }
}
