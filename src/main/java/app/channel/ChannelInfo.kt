package app.channel

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object ChannelInfo {
    var appContext: Context? = null

    private var defaultChannel = ""
    private var initialized = false

    private val sourcesLazy = lazy {
        arrayOf(
            CoreChannelSource(),
            TurboChannelSource(),
            ApkChannelSource(),
            ProviderChannelSource()
        )
    }

    fun initialize(context: Context, defaultChannel: String) {
        if (!initialized) {
            initialized = true
            this.defaultChannel = defaultChannel
            appContext = context
        }
    }

    fun getChannel(): String {
        for (source in sources) {
            source.get()?.takeIf { it.isNotEmpty() }?.let { return it }
        }
        return defaultChannel
    }

    fun getChannelFor(platform: ChannelKind): String {
        val source = sources.firstOrNull { it.kind == platform }
        return source?.get() ?: defaultChannel
    }

    private val sources: Array<ChannelSource> by sourcesLazy
}
