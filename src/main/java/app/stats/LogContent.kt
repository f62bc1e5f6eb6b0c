package app.stats

import app.strings.StringDecoder
import ads.log.AdLogHub

fun logContent(content: String) {
    AdLogHub.Logger.withTag(StringDecoder.decode("", "")).log(content)
}
