package app.splash

// Collects the shared flow for the lifetime of the calling coroutine; never returns normally.
internal suspend fun SplashActivity.collectAdLoadingState() {
    adLoadingState.collect(AdLoadingStateCollector(this))
}
