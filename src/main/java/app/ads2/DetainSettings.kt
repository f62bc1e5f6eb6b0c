package app.ads2

import storage.FlagStore

/** The switch of the detain notification (DetainNotifier) shown when the user leaves the app; kept in the key-value store, on by default. */
object DetainSettings {
    private const val ENABLED_KEY = "detain_notification_enabled"

    @JvmStatic
    var enabled: Boolean
        get() = FlagStore.getInstance().getBoolean(ENABLED_KEY, true)
        set(value) = FlagStore.getInstance().putBoolean(ENABLED_KEY, value)
}
