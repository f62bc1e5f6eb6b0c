package ads.identifier

import android.content.Context
import app.adid.api.AdIdCallback
import app.adid.api.AdIdException
import app.adid.api.AdIdProvider
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import com.hihonor.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdIdFetcher(private val context: Context) : AdIdProvider {

    override fun isAvailable(): Boolean {
        return AdvertisingIdClient.isAdvertisingIdAvailable(context)
    }

    override fun fetchAdId(getter: AdIdCallback?) {
        GlobalScope.launch(Dispatchers.IO) {
            Logger.log(StringDecoder.decode("", ""))
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (adInfo == null) {
                getter?.onError(AdIdException(StringDecoder.decode("", "")));
            } else if (adInfo.isLimit) {
                getter?.onError(AdIdException(StringDecoder.decode("", "")));
            } else {
                Logger.log(StringDecoder.decode("", ""))
                getter?.onSuccess(adInfo.id);
            }
        }
    }

}
