/*
 * Price is ecpmValue of the ad info, with null passed through; BannerAdWrapper truncates it to
 * Int.
 */
package ad.anythink.wrapper

import ad.cache.AdInfo
import com.anythink.core.api.ATAdInfo

/** TopOn 广告基类：价格按广告源 eCPM 计算 */
abstract class AdLoader(adInfo: AdInfo) : AdSourceWrapper(adInfo) {

    fun priceOf(adInfo: ATAdInfo?): Number = ecpmValue(adInfo)
}
