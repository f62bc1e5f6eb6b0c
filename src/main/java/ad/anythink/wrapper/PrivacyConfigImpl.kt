package ad.anythink.wrapper

import ads.feed.AppEnv
import ads.feed.deviceInfo
import com.anythink.core.api.ATPrivacyConfig

class PrivacyConfigImpl : ATPrivacyConfig {
    override fun getDevImei(): String {
        return AppEnv.getClusterConfigOrDefault().deviceInfo.devImei()
    }

    override fun getDevOaid(): String {
        return AppEnv.getClusterConfigOrDefault().deviceInfo.devOaid()
    }

    override fun getDevGaid(): String {
        return ""
    }
}
