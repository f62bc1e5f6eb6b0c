package app.analytics

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.update.UpdateListener

/**
 * The app's analytics. Events tracked before [init] wait in memory; from [init] on each event is
 * written at once to the logger given there (no network), unless the config turns reporting off.
 */
object AnalyticsCore {
    private val pending = mutableListOf<String>()
    private val session = Session()

    @Volatile
    var config: AnalyticsConfig? = null
        private set
    private var logger: AnalyticsLogger? = null
    @Volatile
    var started = false
        private set
    var updateListener: UpdateListener? = null
        private set

    @JvmStatic
    fun getInstance() = this

    @JvmStatic
    fun session() = session

    /** Keeps [config] and [logger], starts, writes the waiting events and posts [listener]'s onInit. */
    @JvmStatic
    fun init(context: Context, config: AnalyticsConfig, logger: AnalyticsLogger, listener: InitListener) {
        this.logger = logger
        this.config = config
        start()
        flush()
        Handler(Looper.getMainLooper()).post { listener.onInit() }
    }

    /** Marks the SDK started and opens a session. */
    fun start() {
        started = true
        session.ensureReady()
    }

    /** Writes what waits and starts a new session (the splash hands over to the app's screens). */
    @JvmStatic
    fun reset() {
        flush()
        session.restart()
    }

    @JvmStatic
    fun registerListener(listener: UpdateListener) {
        updateListener = listener
    }

    /**
     * Records one event: [name], its [type], [duration] in ms and [params]. Events are written as soon
     * as the SDK is initialised, so [flush] only asks for what already happens.
     */
    @JvmStatic
    @JvmOverloads
    fun track(name: String, type: String = "", duration: Long = 0L, params: Map<String, *>? = null, flush: Boolean = false) {
        session.touch()
        val line = buildString {
            append(name)
            if (type.isNotEmpty()) append(" type=").append(type)
            if (duration > 0) append(" duration=").append(duration)
            if (!params.isNullOrEmpty()) append(' ').append(params)
        }
        synchronized(pending) { pending.add(line) }
        flush()
    }

    /** Writes the waiting events to the logger once [init] has run. */
    fun flush() {
        val config = config ?: return
        val lines = synchronized(pending) { pending.toList().also { pending.clear() } }
        if (config.reportEnabled) lines.forEach { logger?.log(it) }
    }

    /** The current visit: opened by [ensureReady], kept alive by [touch]. */
    class Session {
        var startedAt = 0L
            private set
        var lastActiveAt = 0L
            private set

        fun ensureReady() {
            if (startedAt == 0L) {
                startedAt = SystemClock.elapsedRealtime()
                lastActiveAt = startedAt
            }
        }

        fun restart() {
            startedAt = 0L
            ensureReady()
        }

        fun touch() {
            ensureReady()
            lastActiveAt = SystemClock.elapsedRealtime()
        }
    }
}
