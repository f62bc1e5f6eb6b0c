package app.update

/** Told how an update prompt ended (see [app.analytics.AnalyticsCore.registerListener]). */
interface UpdateListener {
    fun onCancel()
    fun onRetry()
}
