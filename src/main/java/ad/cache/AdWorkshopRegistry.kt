package ad.cache

import startup.tasks.StagedInitializer
import java.util.concurrent.ConcurrentHashMap

internal object AdWorkshopRegistry {

    private val adWorkshops = ConcurrentHashMap<Int, AdPlatformBase>()

    private val contentWorkshops = ConcurrentHashMap<Int, StagedInitializer>()


    fun getContentWorkshop(platformId: Int?) = contentWorkshops[platformId]

    fun getAdWorkshop(platformId: Int?) = adWorkshops[platformId]


    fun registerContentWorkshop(
        platformId: Int,
        contentWorkshop: StagedInitializer,
    ) {
        if (!contentWorkshops.containsKey(platformId))
            contentWorkshops.put(platformId, contentWorkshop)
    }

    fun registerAdWorkshop(
        platformId: Int,
        adWorkshop: AdPlatformBase,
    ) {
        if (!adWorkshops.containsKey(platformId))
            adWorkshops.put(platformId, adWorkshop)
    }


    fun releaseAll() {
        adWorkshops[Integer.valueOf(1002)]?.onReady()
        adWorkshops[Integer.valueOf(1001)]?.onReady()
        adWorkshops[Integer.valueOf(1003)]?.onReady()
    }


}
