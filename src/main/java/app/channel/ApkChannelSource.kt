package app.channel

import com.tencent.vasdolly.reader.ChannelReader
import java.io.File

class ApkChannelSource : ChannelSource {
    override val kind: ChannelKind = ChannelKind.Apk

    override fun get(): String? {
        val context = ChannelInfo.appContext
        val sourceDir = if (context != null && context.applicationInfo != null) {
            context.applicationInfo.sourceDir
        } else {
            null
        }
        val apkPath = sourceDir?.let { File(it) }
        // 首先尝试v2
        var channel = ChannelReader.getChannelByV2(apkPath)
        if (channel == null) {
            // 然后尝试v1
            channel = ChannelReader.getChannelByV1(apkPath)
        }
        return channel
    }
}
