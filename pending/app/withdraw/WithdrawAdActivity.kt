package app.withdraw

import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import analytics.events.EventTracker
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import app.util.AppConfig

class WithdrawAdActivity : BaseStone() {

    inner class AdLoadListener : AdLoadCallback {

        override fun onAdLoaded(adFlyweight: AdFlyweight) {

            // 广告加载成功
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            val adShowCallback = AdShowCallback(this@WithdrawAdActivity)
            adFlyweight.show(this@WithdrawAdActivity, viewBinding.container, adShowCallback)
        }

        override fun onLoadTimeout() {
            // 广告超时
            EventTracker.trackEvent(StringDecoder.decode("", ""))

            resetWithdraw()
            Logger.log("gO3x1r+BgbjyidPWhsaI0dGSjIi90cyA2b++jZ3x\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AppConfig)
        }
    }

}
