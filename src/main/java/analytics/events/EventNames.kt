package analytics.events

/** Builds event names from a page prefix and a suffix. */
object EventNames {
    @JvmStatic
    fun build(prefix: String?, suffix: String): String = prefix.orEmpty() + suffix
}
