package app.channel

import app.core.ChannelHelper

class CoreChannelSource : ChannelSource {
    override val kind: ChannelKind = ChannelKind.Core

    override fun get(): String? {
        return ChannelHelper.readChannel(ChannelInfo.appContext)
    }
}
