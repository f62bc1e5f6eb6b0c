package ads.log

import ad.cache.AdFlyweight
import ad.cache.AdInfo
import ad.cache.AdPlatformBase
import android.content.Context
import com.baidu.mobads.sdk.api.ActionBarColorTheme
import com.baidu.mobads.sdk.api.AppActivity
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.MobadsPermissionSettings

class BaiduSdkProvider : AdPlatformBase() {

    override fun createExpressAd(adInfo: AdInfo): AdFlyweight = ExpressAdWrapper(adInfo)

    override fun createBannerAd(adInfo: AdInfo): AdFlyweight = ExpressAdWrapper(adInfo)

    override fun createFeedAd(adInfo: AdInfo): AdFlyweight = ExpressAdWrapper(adInfo)

    override fun createFullScreenAd(adInfo: AdInfo): AdFlyweight = FullScreenAdWrapper(adInfo)

    override fun createInterstitialAd(adInfo: AdInfo): AdFlyweight = FullScreenAdWrapper(adInfo)

    override fun createSplashAd(adInfo: AdInfo): AdFlyweight = SplashAdWrapper(adInfo)

    override fun createRewardVideoAd(adInfo: AdInfo): AdFlyweight = JsonResponse(adInfo)

    override fun createDrawAd(adInfo: AdInfo): AdFlyweight = DrawAdWrapper(adInfo)

    override fun getPlatformId(): Int = 3

    override fun onMainStart(context: Context) {
        if (!getAdIdKey().isNullOrEmpty()) {
            val config = BDAdConfig.Builder()
                .setAppsid(getAdIdKey())
                .build(context)
            config.init()

            AppActivity.setActionBarColorTheme(ActionBarColorTheme.ACTION_BAR_WHITE_THEME);
            AppActivity.canLpShowWhenLocked(true);
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionAppList(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionStorage(true);

        }
    }

    companion object {
        var appId: String? = null
    }

    init {
        appId = getAdIdKey()
    }
}
