package app.brand.query

import android.util.Base64

/** Base64 of the request crypto: one line, no wrapping. */
object Base64Util {
    @JvmStatic
    fun encode(bytes: ByteArray?): String = Base64.encodeToString(bytes ?: ByteArray(0), Base64.NO_WRAP)

    @JvmStatic
    fun decode(text: String?): ByteArray = Base64.decode(text.orEmpty(), Base64.DEFAULT)
}
