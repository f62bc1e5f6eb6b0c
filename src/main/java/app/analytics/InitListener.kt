package app.analytics

/** Told on the main thread once [AnalyticsCore.init] has run. */
interface InitListener {
    fun onInit()
}
