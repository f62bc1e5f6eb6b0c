/*
 * Gives the ad SDK this device's android_id, read from the system's secure settings.
 */
package app.strings

import ads.feed.PrivacyConfig
import android.annotation.SuppressLint
import android.provider.Settings
import app.util.AppContextHolder

/** 广告 SDK 可用的设备信息：仅提供 android_id */
class PrivacyConfigImpl : PrivacyConfig() {
    /**
     * Yields an empty string when no app context is held or the setting is missing.
     */
    @SuppressLint("HardwareIds")
    override fun getAndroidId(): String =
        AppContextHolder.appContext?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }.orEmpty()
}
