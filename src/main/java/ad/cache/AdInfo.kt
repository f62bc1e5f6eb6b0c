package ad.cache

import platform.PlatformInfo

/**
 * 广告参数：广告位、平台、平台广告位 ID、广告类型及尺寸
 *
 * @param source 广告位 ID
 * @param adType 广告类型（100..600），决定平台工坊创建哪种广告
 * @param scoreJson 广告源附带的扩展配置（JSON）
 */
data class AdInfo(
    val source: Int,
    val platformInfo: PlatformInfo?,
    val platformAdId: String?,
    val adType: Int?,
    val scoreJson: String?,
    val adWidth: Int = 0,
    val adHeight: Int = 0,
) {
    /** 平台广告位 ID */
    val placementId: String get() = platformAdId.orEmpty()
    val posId: String get() = platformAdId.orEmpty()
    val sceneId: String? get() = platformAdId
    val scoreRecordJson: String? get() = scoreJson
    val width: Int get() = adWidth
    val height: Int get() = adHeight
    val sourceName: String get() = source.toString()
}
