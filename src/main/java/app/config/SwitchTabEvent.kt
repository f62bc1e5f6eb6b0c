package app.config

/** Asks the main screen (through the event bus) to show the tab whose key is [key]. */
data class SwitchTabEvent(val key: String)
