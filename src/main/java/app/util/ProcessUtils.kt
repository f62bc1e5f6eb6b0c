/*
 * Tells the main process apart by comparing this process's name with the package name; an unknown
 * name gives false.
 */
package app.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {
    /** Whether this is the app's main process (named after the package). */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean = processName(context) == context.packageName

    private fun processName(context: Context): String? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.let { return it.processName }
        // Used when ActivityManager lists no entry for this pid; below API 28 there is no
        // fallback, so the result is null.
        return if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null
    }
}
