package app.dialog

import app.service.CacheStore
import app.strings.StringDecoder
import app.withdraw.RewardFlowEvent
import kotlin.jvm.internal.Intrinsics

object AdTracker {
    // Null-checks the value under its decoded name, then records the entry
    @JvmStatic
    fun track(
        tab: String,
        page: String,
        action: String?,
        reportingQueue: CacheStore,
        pageLoadTimeMs: String,
        errorType: Any,
        errorReason: Long
    ) {
        Intrinsics.checkNotNullExpressionValue(action, StringDecoder.decode(tab, page))
        reportingQueue.put(
            pageLoadTimeMs,
            errorType,
            errorReason
        )
    }
}
