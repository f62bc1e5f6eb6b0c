package app.deeplink

import android.content.Context
import android.content.Intent
import java.util.Locale

/**
 * Opens the screen a shortcut, widget or notification asked for, after the splash: the target is
 * named like the `${package}.action.<TARGET>` actions that screens declare in the manifest.
 */
object DeepLinkRouter {
    /** Extra that tells the target screen where the start came from. */
    const val EXTRA_SOURCE = "source"

    fun buildIntent(context: Context, startFrom: String, source: String): Intent =
        Intent("${context.packageName}.action.${startFrom.uppercase(Locale.ROOT)}")
            .setPackage(context.packageName)
            .putExtra(EXTRA_SOURCE, source)
}
