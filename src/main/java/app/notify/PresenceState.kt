package app.notify

/** A background event on the CacheStore bus; NotificationDistributor shows its recall scene only when [enabled]. */
class PresenceState(val enabled: Boolean)
