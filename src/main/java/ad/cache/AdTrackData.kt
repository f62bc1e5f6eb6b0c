package ad.cache

import platform.PlatformInfo

/**
 * 一次广告请求：广告位、平台、平台广告位 ID 和广告类型码
 */
data class AdTrackData(
    val source: Int,
    val platformInfo: PlatformInfo?,
    val platformAdId: String?,
    val typeCode: String?,
)
