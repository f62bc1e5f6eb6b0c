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

    override fun createAdType100(adInfo: AdInfo): AdFlyweight = ExpressAdWrapper(adInfo)

    override fun createAdType200(adInfo: AdInfo): AdFlyweight = ExpressAdWrapper(adInfo)

    override fun createAdType300(adInfo: AdInfo): AdFlyweight = ExpressAdWrapper(adInfo)

    override fun createAdType400(adInfo: AdInfo): AdFlyweight = FullScreenAdWrapper(adInfo)

    override fun createAdType500(adInfo: AdInfo): AdFlyweight = FullScreenAdWrapper(adInfo)

    override fun createAdType600(adInfo: AdInfo): AdFlyweight = SplashAdapter(adInfo)

    override fun createAdTypeOther1(adInfo: AdInfo): AdFlyweight = RewardVideoAdapter(adInfo)

    override fun createAdTypeOther2(adInfo: AdInfo): AdFlyweight = ExpressInterstitialAdapter(adInfo)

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
