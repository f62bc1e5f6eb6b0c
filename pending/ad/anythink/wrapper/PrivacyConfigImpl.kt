package ad.anythink.wrapper

import ads.feed.AppEnv
import com.anythink.core.api.ATPrivacyConfig

class PrivacyConfigImpl : ATPrivacyConfig {
    override fun getDevImei(): String {
        return AppEnv.getClusterConfigOrDefault().propertyReader.imei()
    }

    override fun getDevOaid(): String {
        return AppEnv.getClusterConfigOrDefault().propertyReader.oaid()
    }

    override fun getDevGaid(): String {
        return ""
    }
}
