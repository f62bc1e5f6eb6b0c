/*
 * Turns an ad type code into a layout key and reads that code from an ad.
 */
package adkey

import ad.cache.AdTrace

/** 广告类型码到原生布局键的映射 */
object AdKeys {
    fun of(adType: Int?): AdKey? = adType?.let { AdKey(it.toString()) }
}

/** 本广告的类型码（100..600） */
val AdTrace.adTypeKey: Int? get() = adInfo.adType
