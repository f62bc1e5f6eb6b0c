package ads.log

import ad.cache.AdInfo
import ad.cache.AdTrace

abstract class BaseAdWrapper(adInfo: AdInfo) : AdTrace(adInfo) {


}
