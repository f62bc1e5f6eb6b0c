package app.ad.gdt

import ad.cache.AdInfo
import ad.cache.AdTrace as AdSession

abstract class GdtBaseAd(adInfo: AdInfo) : AdSession(adInfo)
