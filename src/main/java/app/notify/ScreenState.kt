package app.notify

/** A background event on the CacheStore bus that NotificationDistributor answers with its recall notification scene. */
class ScreenState
