package ads

import ad.cache.AdCacheManager
import ad.cache.AdFlyweight
import ad.cache.AdLoadListener
import ad.cache.AdTrace
import ad.cache.AdTrackData
import ad.cache.RewardVerifier
import ad.cache.RewardVerifyCallback
import ads.feed.AdsFacade
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registry.PlatformRegistry

/** Every registered platform loads, shows and rewards a rewarded video through the app's ad cache. */
@RunWith(RobolectricTestRunner::class)
class RewardedPlatformsTest {

    @Before fun strategy() = AdsFacade.setStrategy(STRATEGY)

    @Test fun eachPlatformServesOneRewardedAdToTheReward() {
        val (activity, container) = adHost()
        // rewarded video is type 700 (createAdTypeOther1) on every platform but Kuaishou, where it is 800
        for ((platform, type) in listOf(2 to "700", 3 to "700", 5 to "800", 1001 to "700", 1002 to "700")) {
            val unitId = "8$platform"
            var loaded: AdFlyweight? = null
            AdCacheManager.instance.fetchAd(
                AdTrackData(2000, PlatformRegistry.getPlatform(platform), unitId, type),
                object : AdLoadListener { override fun onAdLoaded(adFlyweight: AdFlyweight?) { loaded = adFlyweight } },
                0, 0,
            )
            runUntil { loaded != null }
            val ad = loaded as AdTrace
            var rewarded = false
            (ad as RewardVerifier).setRewardVerifyCallback(object : RewardVerifyCallback {
                override fun onRewardVerified() { rewarded = true }
            })
            val events = Events()
            ad.show(activity, container, events)
            runUntil { "closed" in events.log }

            assertTrue("platform $platform rewarded", rewarded)
            assertEquals("platform $platform", listOf("shown", "reported", "closed"), events.log)
            assertEquals(listOf(ad.uuid, 2000, platform, unitId, ad.price.toLong()), events.report)
        }
    }
}
