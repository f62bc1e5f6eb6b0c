package app.core

import android.content.Context
import android.content.pm.PackageManager
import app.strings.StringDecoder

/** Reads the channel that the build writes into the manifest's application meta-data. */
object ChannelHelper {
    private val channelKey = StringDecoder.decode("", "")

    @JvmStatic
    fun readChannel(context: Context?): String? {
        context ?: return null
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString(channelKey)
    }
}
