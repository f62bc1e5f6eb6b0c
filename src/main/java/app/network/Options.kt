package app.network

import ads.sdk.LogConfig

/** Options of the network SDK: the loggers its lines go to. */
class Options private constructor(val loggers: List<LogConfig.ConsoleLogger>) {

    class Builder {
        private val loggers = mutableListOf<LogConfig.ConsoleLogger>()

        fun addLogger(logger: LogConfig.ConsoleLogger): Builder = apply { loggers.add(logger) }

        fun build(): Options = Options(loggers.toList())
    }
}
