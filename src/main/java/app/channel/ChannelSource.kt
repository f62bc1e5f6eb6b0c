package app.channel

interface ChannelSource {
    val kind: ChannelKind
    fun get(): String?
}
