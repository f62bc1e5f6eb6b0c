package notify

/**
 * A change of the network connection (posted by NetworkReceiver on the CacheStore bus): [enabled] when connected.
 * NotificationDistributor picks a recall scene for each state.
 */
class MessageB(val enabled: Boolean)
