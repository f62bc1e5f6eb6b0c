package app.splash

import app.strings.AppInitializer

internal suspend fun SplashActivity.collectReadyState() {
    AppInitializer.readyFlow.collect(ConsentStateCollector(this))
}
