package app.logging

import ads.log.AdLogHub
import android.os.Environment
import app.strings.StringDecoder

object LogConfig {

    private var currentTree: FilteredLogTree? = null

    fun install(builder: Builder) {
        currentTree = FilteredLogTree(
            builder.printable,
            builder.writeable
        )
        AdLogHub.Logger.Registry.addTree(currentTree!!)
    }

    fun setPrintable(enabled: Boolean) {
        currentTree?.printable = enabled
    }

    fun setWriteable(enabled: Boolean) {
        currentTree?.writeable = enabled
    }

    class Builder {
        var printable: Boolean = false
        var writeable: Boolean = false
        var primaryPath: String = Environment.getDataDirectory().absolutePath +
            StringDecoder.decode("", "")
        var secondaryPath: String = Environment.getDataDirectory().absolutePath +
            StringDecoder.decode("", "")
        var prefix: String = ""
        var suffix: String = ""

    }

}
