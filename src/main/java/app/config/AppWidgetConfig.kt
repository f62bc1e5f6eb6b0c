package app.config

/**
 * The home-screen widget of the remote config (AppConfigData.appWidgetConfig): shown while [enabled] is 1; a tap
 * opens the screen [key] (when [type] asks for a direct action) or the launcher, with [extras] on the intent; the
 * widget shows [imageUrl] and is removed after [maxClicks] taps (0 for no limit).
 */
data class AppWidgetConfig(
    val enabled: Int,
    val key: String,
    val maxClicks: Int,
    val type: String,
    val imageUrl: String?,
    val extras: Map<String, String>
)
