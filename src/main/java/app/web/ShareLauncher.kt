package app.web

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens the system share sheet with the app's name, for the user to pass the app on or get in touch. */
object ShareLauncher {
    @JvmStatic
    fun launch(context: Context) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.applicationInfo.loadLabel(context.packageManager).toString())
        val chooser = Intent.createChooser(send, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
