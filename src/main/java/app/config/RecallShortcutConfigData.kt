/*
 * Pairs an integer switchFlag with a nullable list of nullable GroupEntry items.
 */
package app.config

data class RecallShortcutConfigData (
    val switchFlag: Int,
    val shortcutList: List<GroupEntry?>?
)
