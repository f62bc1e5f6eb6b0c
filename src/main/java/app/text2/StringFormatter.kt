package app.text2

/** Joins [parts] into one string, in order (a text, or a format pattern built from pieces). */
object StringFormatter {
    @JvmStatic
    fun format(vararg parts: Any?): String = parts.joinToString("")
}
