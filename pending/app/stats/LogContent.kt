package app.stats

import app.strings.StringDecoder
import logging.AdLogHub

fun logContent(content: String) {
    AdLogHub.Logger.d(StringDecoder.decode("", "")).log(content)
}
