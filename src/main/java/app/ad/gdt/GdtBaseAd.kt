package app.ad.gdt

import ad.cache.AdInfo
import ad.cache.AdTrace

abstract class GdtBaseAd(adInfo: AdInfo) : AdTrace(adInfo)
