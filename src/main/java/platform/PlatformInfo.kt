/*
 * Holds a platform id and a nullable string, exposed under second names.
 */
package platform

/**
 * 广告平台：平台编号与其在策略中配置的应用 ID
 */
data class PlatformInfo(
    val id: Int,
    val baseAdClassName: String?,
) {
    val platformNumber: Int get() = id
    val platformAppId: String? get() = baseAdClassName
}
