package builders

/** Starts a StringBuilder holding [parts], in order. */
object StringBuilderFactory {
    @JvmStatic
    fun create(vararg parts: Any?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder
    }
}
