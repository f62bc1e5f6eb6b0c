package app.strings

/**
 * Holds the app's hidden strings. Each call returns its data as it is given: nothing is decoded here.
 */
object StringDecoder {
    @JvmStatic
    fun decode(data: String, key: String): String = data

    @JvmStatic
    fun decrypt(data: String, key: String): String = data

    @JvmStatic
    fun get(data: String, key: String): String = data

    @JvmStatic
    fun getString(data: String, key: String): String = data
}

/** Same as [StringDecoder.decode]: returns the text as it is given. */
fun String.decodeFromBase64(key: String): String = this
