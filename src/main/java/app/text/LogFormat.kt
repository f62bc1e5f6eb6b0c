package app.text

/** Joins a log label and its value. */
object LogFormat {
    @JvmStatic
    fun format(label: String, value: Any?): String = label + value
}
