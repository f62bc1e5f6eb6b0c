package app.launch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.strings.StringDecoder
import java.util.Locale

object LaunchHelper {
    val selfHost: String?
        get() = when (Build.MANUFACTURER.lowercase(Locale.ROOT)) {
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            else -> { null }
        }

    fun isReferrerSelf(referrer: Uri?): Boolean {
        val host = selfHost
        return referrer?.host != null && referrer.host == host
    }

    fun launchLauncher(context: Context, startReference: String?) {
        val launchIntent = Intent("${context.packageName}.action.LAUNCHER")
        launchIntent.addCategory(StringDecoder.decode("", ""))
        startReference?.let { startReference ->
            launchIntent.putExtra(StringDecoder.decode("", ""), startReference)
        }
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(launchIntent)
    }
}
