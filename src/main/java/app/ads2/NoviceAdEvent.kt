package app.ads2

/** Posted when the novice ad overlay has been closed. */
class NoviceAdEvent
