package app.message

/**
 * The server's answer to a reward task report (FirstTaskReporter), posted on the CacheStore bus: the answer [code],
 * the reported task [position] and the [coins] it paid.
 */
data class TaskMessage(val code: Int, val position: String?, val coins: Int)
