package app.logging

import ads.log.AdLogHub

class FilteredLogTree(
    var printable: Boolean,
    var writeable: Boolean
) : AdLogHub.Logger.ConsoleTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (printable) {
            super.log(priority, tag, message, t)
        }
    }

    // Discards the entry without output.
    fun dropLog(priority: Int, tag: String?, message: String?, t: Throwable?) {}

}
