package app.launch

/**
 * Drives the launch progress indicator.
 */
interface ProgressController {
    fun finish()
    fun start(needProgress: Boolean)
    fun getMaxProgress(): Int
    fun onDestroy()
}
