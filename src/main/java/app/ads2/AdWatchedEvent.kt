package app.ads2

/** Posted when an ad page or dialog has been watched, so the reward home can react. */
class AdWatchedEvent
