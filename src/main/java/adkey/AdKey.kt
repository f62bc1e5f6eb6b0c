package adkey

/** 原生广告的布局键：按它选用 NativeAdWrapper 的实现 */
data class AdKey(val key: String)
