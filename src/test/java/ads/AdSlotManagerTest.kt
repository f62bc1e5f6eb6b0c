package ads

import ad.cache.AdFlyweight
import ad.cache.AdInfo
import ad.cache.AdPlatformBase
import ad.cache.AdTrace
import ad.cache.RewardVerifier
import ad.cache.RewardVerifyCallback
import ads.feed.AdsFacade
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the app's start, AdSlotManager serves each kind of slot through the registered platforms. */
@RunWith(RobolectricTestRunner::class)
class AdSlotManagerTest {

    @Before fun strategy() = AdsFacade.setStrategy(STRATEGY)

    /** Loads [slot] the way the app's screens do; null when the caller got onLoadTimeout. */
    private fun load(slot: Int): AdTrace? {
        var loaded: AdFlyweight? = null
        var timedOut = false
        AdSlotManager.getInstance().loadAd(slot, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) { loaded = adFlyweight }
            override fun onLoadTimeout() { timedOut = true }
        })
        runUntil { loaded != null || timedOut }
        assertTrue("slot $slot answered", loaded != null || timedOut)
        return loaded as AdTrace?
    }

    @Test fun bannerAndExpressAdsShowInTheCallersContainer() {
        val (activity, container) = adHost()
        for ((slot, platform) in listOf(1020 to 1002, 1040 to 2, 1010 to 1001)) {
            container.removeAllViews()
            val ad = load(slot) ?: throw AssertionError("slot $slot timed out instead of loading")
            assertEquals(listOf(slot, platform), listOf(ad.adInfo.source, ad.adInfo.platformInfo?.platformNumber))
            val events = Events()
            ad.show(activity, container, events)
            runUntil { "shown" in events.log }
            assertEquals("slot $slot", listOf("shown"), events.log)
            assertEquals(1, container.childCount)
        }
    }

    @Test fun interstitialAndRewardedAdsReportTheirCloseToTheCaller() {
        val (activity, container) = adHost()
        for ((slot, platform, unitId) in listOf(Triple(1030, 1001, "71030"), Triple(2000, 5, "72000"))) {
            val ad = load(slot)!!
            var rewarded = false
            (ad as? RewardVerifier)?.setRewardVerifyCallback(object : RewardVerifyCallback {
                override fun onRewardVerified() { rewarded = true }
            })
            val events = Events()
            ad.show(activity, container, events)
            runUntil { "closed" in events.log }

            assertEquals("slot $slot", listOf("shown", "reported", "closed"), events.log)
            assertEquals(listOf(ad.uuid, slot, platform, unitId, ad.price.toLong()), events.report)
            assertEquals("slot $slot rewarded", slot == 2000, rewarded)
            // a closed ad is spent: showing it again fails instead of showing nothing
            val again = Events()
            ad.show(activity, container, again)
            assertEquals(listOf("failed -9002"), again.log)
        }
    }

    @Test fun theHighestPricedSourceWinsAndFailedSourcesAreDropped() {
        AdsFacade.registerAdWorkshop(1003, PricedPlatform)
        val ad = load(2100)!!
        assertEquals(listOf(1003, "72103", 250), listOf(ad.adInfo.platformInfo?.platformNumber, ad.adInfo.placementId, ad.price))
    }

    @Test fun slotsThatCannotBeServedEndInLoadTimeout() {
        AdsFacade.registerAdWorkshop(1003, PricedPlatform)
        assertNull("slot without strategy", load(9999))
        assertNull("only source on an unregistered platform", load(2200))
        assertNull("only source never answers (AdTrace's 10 s load timeout)", load(2300))
        AdsFacade.setStrategy(STRATEGY.replaceFirst("\"enabled\":true", "\"enabled\":false"))
        assertNull("ads switched off", load(2000))
    }

    /** Platform 1003 (known to the app's registry, no SDK registered by the app): fills at price 250 (fen) after a post; "silent" never answers. */
    private object PricedPlatform : AdPlatformBase() {
        override fun onMainStart(context: Context) {}
        override fun getPlatformId() = 1003
        private fun priced(adInfo: AdInfo): AdFlyweight = object : AdTrace(adInfo) {
            override fun startLoad() {
                super.startLoad()
                if (adInfo.placementId != "silent") Handler(Looper.getMainLooper()).post { onLoadSuccess("250") }
            }
        }
        override fun createAdType100(adInfo: AdInfo) = priced(adInfo)
        override fun createAdType200(adInfo: AdInfo) = priced(adInfo)
        override fun createAdType300(adInfo: AdInfo) = priced(adInfo)
        override fun createAdType400(adInfo: AdInfo) = priced(adInfo)
        override fun createAdType500(adInfo: AdInfo) = priced(adInfo)
        override fun createAdType600(adInfo: AdInfo) = priced(adInfo)
        override fun createAdTypeOther1(adInfo: AdInfo) = priced(adInfo)
        override fun createAdTypeOther2(adInfo: AdInfo) = priced(adInfo)
    }
}
