package app.config

import ads.log.AdLogHub

/** Logs the text built by [message] at error level under [tag]. */
inline fun logE(tag: String, message: () -> String) {
    AdLogHub.Logger.withTag(tag).error(message())
}
