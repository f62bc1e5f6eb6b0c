package app.config

/**
 * Wraps a switch flag with an optional list of shortcut entries.
 */
data class RecallShortcutConfigData (
    val switch: Int,
    val shortcutList: List<GroupEntry>?
)
