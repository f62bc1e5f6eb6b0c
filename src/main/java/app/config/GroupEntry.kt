package app.config

/**
 * One recall shortcut of the remote config (RecallShortcutConfigData): the [target] screen it opens, how it
 * launches ([launchMode]), its icon and [label], the taps after which it is removed ([clickThreshold], 0 for no
 * limit) and extras put on its intent.
 */
data class GroupEntry(
    val target: String,
    val iconUrl: String,
    val clickThreshold: Int,
    val label: String,
    val launchMode: String,
    val extraFlags: Map<String, String>?
)
