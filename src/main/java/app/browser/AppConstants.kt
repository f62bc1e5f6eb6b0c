package app.browser

import app.strings.StringDecoder

object AppConstants {

    val EXTRA_KEY_TEXT = StringDecoder.decode("", "")
    val EXTRA_URL = StringDecoder.decode("", "")
    val EXTRA_TITLE = StringDecoder.decode("", "")
    val EXTRA_NEED_INTERNAL = StringDecoder.decode("", "")
    val EXTRA_BYTE_ARRAY = StringDecoder.decode("", "")
    val EXTRA_KEY_NAME = StringDecoder.decode("", "")
    val EXTRA_TYPE = StringDecoder.decode("", "")
    const val TYPE_BANNER = 0
    const val TYPE_INTERSTITIAL = 1
    const val TYPE_NATIVE = 2
}
