package reporting

import adevents.Action
import analytics.events.EventTracker

/** Records the ad events of AdEventReporter as analytics events, one per ad event, with the ad's data as params. */
object Reporter {

    fun report(
        action: Action, uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long, requestId: String
    ) {
        EventTracker.trackEvent(
            "ad_" + action.name.lowercase(), timeLength,
            mapOf(
                "uuid" to uuid, "slot_id" to slotId, "model_id" to modelId, "platform_id" to platformId,
                "ad_id" to adId, "wf_platform_id" to waterfallPlatformId, "wf_id" to waterfallId, "price" to price,
                "result" to result, "request_id" to requestId
            )
        )
    }

    /** A loaded ad with the platform's content data ([content], JSON). */
    fun reportLoadedWithContent(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int,
        waterfallId: String, price: Int, result: Int, content: String
    ) {
        EventTracker.trackEvent(
            "ad_loaded_content", 0L,
            mapOf(
                "uuid" to uuid, "slot_id" to slotId, "model_id" to modelId, "platform_id" to platformId,
                "ad_id" to adId, "wf_platform_id" to waterfallPlatformId, "wf_id" to waterfallId, "price" to price,
                "result" to result, "content" to content
            )
        )
    }

    fun reportLoaded(uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String) {
        EventTracker.trackEvent(
            "ad_loaded_plain", 0L,
            mapOf("uuid" to uuid, "slot_id" to slotId, "model_id" to modelId, "platform_id" to platformId, "ad_id" to adId)
        )
    }

    /** The first ad revenue ([price], ecpm) of the process. */
    fun reportRevenue(slotId: Int, platformId: Int, adId: String, price: Int) {
        EventTracker.trackEvent(
            "ad_revenue", 0L,
            mapOf("slot_id" to slotId, "platform_id" to platformId, "ad_id" to adId, "price" to price)
        )
    }

    /** A failed ad, with the platform's codes and message and the ads shown so far ([showCount]). */
    fun reportError(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, platformAdId: String, price: Int,
        code0: Int, code1: Int, fullMessage: String, showCount: Int
    ) {
        EventTracker.trackEvent(
            "ad_error", 0L,
            mapOf(
                "uuid" to uuid, "slot_id" to slotId, "model_id" to modelId, "platform_id" to platformId,
                "ad_id" to platformAdId, "price" to price, "code0" to code0, "code1" to code1,
                "message" to fullMessage, "show_count" to showCount
            )
        )
    }
}
