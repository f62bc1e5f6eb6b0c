package app.notify

/** A background event of the app, posted on the CacheStore bus under its class name. */
class BackgroundTask {
    /** The app went to the background right after an ad was tapped (AdEventReporter); NotificationDistributor reacts to it. */
    class ReceiverConfig
}
