package ads.feed

import ad.cache.AdPlatformBase
import ad.cache.AdWorkshopRegistry
import android.app.Application
import startup.tasks.StagedInitializer

object AdsFacade {
    private var initialized = false

    @JvmStatic
    fun init(application: Application, config: ClusterConfig) {
        if (initialized) return
        initialized = true
        ConduitProxy.instance.start(application, config)
    }

    @JvmStatic
    fun setStrategy(config: String) {
        ConduitProxy.instance.applyStrategy(config)
    }

    fun registerContentWorkshop(platform: Int, factory: StagedInitializer) {
        AdWorkshopRegistry.registerContentWorkshop(platform, factory)
    }

    fun registerAdWorkshop(platform: Int, factory: AdPlatformBase) {
        AdWorkshopRegistry.registerAdWorkshop(platform, factory)
    }

    fun getAdWorkshop(platform: Int): AdPlatformBase? {
        return AdWorkshopRegistry.getAdWorkshop(platform)
    }
}
