package notify

/** A background event on the CacheStore bus; NotificationDistributor picks a recall scene for [enabled] and for not. */
class MessageK(val enabled: Boolean)
