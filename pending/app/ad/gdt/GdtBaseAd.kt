package app.ad.gdt

import ad.cache.AdInfo
import adcore.AdSession

abstract class GdtBaseAd(adInfo: AdInfo) : AdSession(adInfo)
