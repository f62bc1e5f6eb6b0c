package app.channel

sealed class ChannelKind {
    object Core : ChannelKind()
    object Turbo : ChannelKind()
    object Apk : ChannelKind()
    object Provider : ChannelKind()
}
