package overlap

/** Whether an overlap ad (the full-screen ad laid over a reward dialog) is on screen now. */
object Overlap {
    @JvmStatic
    var showing = false

    @JvmStatic
    fun isShowing(): Boolean = showing
}
