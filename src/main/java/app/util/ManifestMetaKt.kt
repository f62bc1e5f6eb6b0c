/*
 * Reads a string from the app's manifest meta-data and substitutes defaults for null or empty
 * strings.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

fun getMetaString(ctx: Context?, key: String?): String? {
    var name: String? = null
    // With a null context or an empty key, the lookup is skipped. A missing bundle, an absent key
    // or a failed package lookup also leave the result null.
    if (ctx != null && !TextUtils.isEmpty(key)) {
        try {
            ctx.packageManager?.let {
                val appInfo = it.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                appInfo.metaData?.let {
                    name = it.getString(key)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    return name
}

fun String?.orDefault(defaultValue: String): String {
    // Both null and "" fall back, so "".orDefault("x") gives "x".
    return if (this.isNullOrEmpty()) {
        defaultValue
    } else {
        this
    }
}
