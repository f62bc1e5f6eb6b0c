package ads.log

import android.util.Log
import app.strings.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's log hub: every line goes through [Logger] to the trees in [Logger.Registry]
 * (android.util.Log through [Logger.ConsoleTree] while none is registered).
 */
class AdLogHub {

    /** A logger that writes under one tag. */
    class Tagged(val tag: String) {
        fun log(message: Any?) = Logger.write(Log.DEBUG, tag, message)
        fun debug(message: Any?) = Logger.write(Log.DEBUG, tag, message)
        fun info(message: Any?) = Logger.write(Log.INFO, tag, message)
        fun warn(message: Any?) = Logger.write(Log.WARN, tag, message)

        @JvmOverloads
        fun error(message: Any?, t: Throwable? = null) = Logger.write(Log.ERROR, tag, message, t)
    }

    /** The default logger; [withTag] gives one for another tag. */
    object Logger {
        const val DEFAULT_TAG = "AdLogHub"

        private val default = Tagged(DEFAULT_TAG)

        @JvmStatic
        fun withTag(tag: String) = Tagged(tag)

        @JvmStatic
        fun log(message: Any?) = default.log(message)

        /**
         * Logs a hidden message: [StringDecoder.decode] of [data] with [key], under [tag] when it is a
         * String (the callers pass their tag or target object).
         */
        @JvmStatic
        @JvmOverloads
        fun log(data: String, key: String, tag: Any? = null) =
            write(Log.INFO, tag as? String ?: DEFAULT_TAG, StringDecoder.decode(data, key))

        @JvmStatic
        fun debug(message: Any?) = default.debug(message)

        @JvmStatic
        fun info(message: Any?) = default.info(message)

        @JvmStatic
        fun warn(message: Any?) = default.warn(message)

        @JvmStatic
        @JvmOverloads
        fun error(message: Any?, t: Throwable? = null) = default.error(message, t)

        /** Sends one line to every registered tree; a Throwable message is logged with its stack trace. */
        internal fun write(priority: Int, tag: String, message: Any?, t: Throwable? = null) {
            val throwable = t ?: message as? Throwable
            val text = message.toString()
            Registry.trees.ifEmpty { listOf(ConsoleTree.DEFAULT) }.forEach { it.log(priority, tag, text, throwable) }
        }

        /** Writes to android.util.Log. */
        open class ConsoleTree {
            open fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                val text = if (t == null) message else message + '\n' + Log.getStackTraceString(t)
                Log.println(priority, tag ?: DEFAULT_TAG, text)
            }

            internal companion object {
                val DEFAULT = ConsoleTree()
            }
        }

        /** The trees that receive every line. */
        object Registry {
            internal val trees = CopyOnWriteArrayList<ConsoleTree>()

            @JvmStatic
            fun addTree(tree: ConsoleTree) {
                trees.add(tree)
            }
        }
    }

    companion object {
        /** The default logger. */
        val logger: Logger get() = Logger

        fun log(message: Any?) = Logger.log(message)

        fun withTag(tag: String) = Logger.withTag(tag)

        fun error(message: Any?) = Logger.error(message)
    }
}
