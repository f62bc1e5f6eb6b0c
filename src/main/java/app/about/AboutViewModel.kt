/*
 * Reads the app's own icon, label and version name from the package manager once, when the view
 * model is built, and exposes each as a state flow; nothing updates them later.
 */
package app.about

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import app.config.StringViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AboutViewModel(application: Application) : StringViewModel(application) {

    private val appInfo: ApplicationInfo = application.packageManager.getApplicationInfo(application.packageName,
        PackageManager.GET_META_DATA)

    private val iconState = MutableStateFlow(appInfo.loadIcon(application.packageManager))

    /**
     * Hands out the mutable flow itself, so a collector can also set its value.
     */
    val appIcon: MutableStateFlow<Drawable> get() = iconState

    private val labelState = MutableStateFlow(appInfo.loadLabel(application.packageManager))

    val appLabel: MutableStateFlow<CharSequence> get() = labelState

    /**
     * Flags 0 ask getPackageInfo for no extra sections; only versionName is read.
     */
    private val versionState = MutableStateFlow(application.packageManager.getPackageInfo(
        application.packageName, 0).versionName)

    val appVersion: MutableStateFlow<String> get() = versionState
}
