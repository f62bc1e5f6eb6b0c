/*
 * Handles ad loading for CoinGuideActivity. A successful load hides the loading view and shows the
 * ad in the activity's adContainer, with AdEventReporter receiving the ad events. A timeout logs a
 * fixed encoded entry and also hides the loading view.
 */
package app.withdraw

import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import ads.log.AdLogHub.Logger
import app.withdraw.AdLogTags as LogTag

/**
 * 广告加载回调实现类，处理广告加载成功和超时的逻辑
 */
class CoinGuideAdLoadCallback(
    private val dialog: CoinGuideActivity
) : AdLoadCallback {

    /**
     * 广告加载成功时回调，绑定广告到容器并显示
     * @param adFlyweight 加载好的广告对象
     */
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        // The loading view is hidden before the ad is attached, so it never covers the ad.
        dialog.hideLoading()
        adFlyweight.show(
            dialog,
            dialog.viewBinding.adContainer,
            AdEventReporter(dialog)
        )
    }

    /**
     * 广告加载超时时回调，打印日志并隐藏loading
     */
    override fun onLoadTimeout() {
        Logger.log(
            "gdjD1L20gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n",
            "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
            LogTag
        )
        dialog.hideLoading()
    }
}
