package ads.sdk

import ads.log.AdLogHub

/** Loggers for the network SDK's options. */
object LogConfig {
    /** Writes the SDK's lines to the app's log. */
    class ConsoleLogger {
        fun log(message: String) = AdLogHub.Logger.log(message)
    }
}
