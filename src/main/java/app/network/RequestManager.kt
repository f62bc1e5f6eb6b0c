package app.network

import android.content.Context

/**
 * The network SDK instance (AppInitializer.getSdk). build() installs it: the RPC layer then writes failed
 * calls to its loggers, and every call too when debug is on.
 */
class RequestManager private constructor(val debug: Boolean, val options: Options) {

    fun debug(line: String) {
        if (debug) options.loggers.forEach { it.log(line) }
    }

    fun error(line: String) {
        options.loggers.forEach { it.log(line) }
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var debug = false
        var options: Options? = null

        fun setDebug(debug: Boolean): Builder = apply { this.debug = debug }

        fun build(): RequestManager = RequestManager(debug, options ?: Options.Builder().build()).also { installed = it }
    }

    companion object {
        /** The manager last built, used by app.rpc.RpcTransport. */
        @Volatile
        var installed: RequestManager? = null
            private set
    }
}
