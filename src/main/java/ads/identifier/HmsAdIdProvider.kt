package ads.identifier

import android.content.Context
import app.adid.api.AdIdCallback
import app.adid.api.AdIdException
import app.adid.api.AdIdProvider
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HmsAdIdProvider(private val context: Context): AdIdProvider {

    override fun fetchAdId(getter: AdIdCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            Logger.log(StringDecoder.decode("", ""))
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

            if (advertisingIdInfo == null) {
                getter?.onError(AdIdException(StringDecoder.decode("", "")))
                return@launch
            }

            if (advertisingIdInfo.isLimitAdTrackingEnabled) {
                getter?.onError(AdIdException(StringDecoder.decode("", "")))
                return@launch
            }

            Logger.log(StringDecoder.decode("", ""))
            getter?.onSuccess(advertisingIdInfo.id)
        }
    }

    override fun isAvailable(): Boolean {
        try {
            return AdvertisingIdClient.isAdvertisingIdAvailable(context)
                    || context.packageManager.getPackageInfo(StringDecoder.decode("", ""), 0) != null
                    || context.packageManager.getPackageInfo(StringDecoder.decode("", ""), 0) != null
                    || context.packageManager.getPackageInfo(StringDecoder.decode("", ""), 0) != null
        } catch (e: Exception) {
            Logger.log(e)
        }
        return false
    }
}
