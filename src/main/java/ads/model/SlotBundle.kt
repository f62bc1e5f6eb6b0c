package ads.model

/**
 * 广告策略：总开关、各广告位的广告源，以及启用的平台和各平台的应用 ID
 */
data class SlotBundle(
    val enabled: Boolean = true,
    val slots: List<ParallelAd?>? = null,
    val platforms: List<Int>? = null,
    val platformNames: Map<Int, String>? = null,
)
