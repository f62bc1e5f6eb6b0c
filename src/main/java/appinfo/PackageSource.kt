package appinfo

import android.os.Build
import app.util.AppContextHolder

/** Where this app was installed from: the installer's package name, if known. */
object PackageSource {
    @JvmStatic
    fun get(): String? {
        val context = AppContextHolder.appContext ?: return null
        val pm = context.packageManager
        return if (Build.VERSION.SDK_INT >= 30) {
            runCatching { pm.getInstallSourceInfo(context.packageName).installingPackageName }.getOrNull()
        } else {
            @Suppress("DEPRECATION")
            pm.getInstallerPackageName(context.packageName)
        }
    }
}
