package app.channel

import com.kwai.monitor.payload.TurboHelper

class TurboChannelSource : ChannelSource {
    override val kind: ChannelKind = ChannelKind.Turbo

    override fun get(): String? {
        return TurboHelper.getChannel(ChannelInfo.appContext)
    }
}
