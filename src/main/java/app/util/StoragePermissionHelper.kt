package app.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import storage.FlagStore as PreferenceHub
import app.strings.StringDecoder
import app.time.ServerClock as Clock

object StoragePermissionHelper {
    @JvmField
    val storagePermission =
        StringDecoder.decode(
            "",
            "",
        )

    @JvmField
    val manageStoragePermission =
        StringDecoder.decode(
            "",
            "",
        )

    @JvmField
    val storageRequestedKey =
        StringDecoder.decode(
            "",
            "",
        )

    @JvmField
    val manageStorageRequestedKey =
        StringDecoder.decode(
            "",
            "",
        )

    @JvmField
    val requestTimeKeyFormat =
        StringDecoder.decode(
            "",
            "",
        )

    const val oneDayMillis = 24 * 60 * 60 * 1000

    const val requestCode = 0x11

    fun isPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            storagePermission,
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun hasStorageAccess(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }
        return ContextCompat.checkSelfPermission(
            context,
            manageStoragePermission,
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isManageStorageGranted(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                context,
                manageStoragePermission,
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun wasStorageRequested(): Boolean {
        return PreferenceHub.getInstance().getBoolean(storageRequestedKey, false)
    }

    fun wasManageStorageRequested(): Boolean {
        return PreferenceHub.getInstance().getBoolean(manageStorageRequestedKey, false)
    }

    fun shouldShowStorageRationale(activity: Activity): Boolean {
        return shouldShowRationale(activity, storagePermission)
    }

    fun shouldShowManageStorageRationale(activity: Activity): Boolean {
        return shouldShowRationale(activity, manageStoragePermission)
    }

    fun requestStoragePermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(storagePermission), requestCode)
    }

    fun markStorageRequested() {
        PreferenceHub.getInstance().putBoolean(storageRequestedKey, true)
    }

    fun recordRequestTime(permission: String) {
        val now = Clock.elapsedMillis()
        val prefs = PreferenceHub.getInstance()
        prefs.putLong(String.format(requestTimeKeyFormat, permission), now)
    }

    fun shouldShowRationale(activity: Activity, permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    // True once at least a day has passed since the last recorded request for this permission.
    fun isRequestCooldownOver(permission: String): Boolean {
        val now = Clock.elapsedMillis()
        val prefs = PreferenceHub.getInstance()
        val last = prefs.getLong(String.format(requestTimeKeyFormat, permission), 0L)
        return now - last >= oneDayMillis
    }
}
