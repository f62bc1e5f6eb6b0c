package ads.model

/**
 * 广告源：平台、平台广告位 ID 和广告类型码
 *
 * @param extra 广告类型码（100..600）
 */
data class WaterfallEntry(
    val platformId: Int?,
    val adUnitId: String?,
    val extra: String?,
    val sourceType: Int? = null,
    val networkName: String? = null,
)
