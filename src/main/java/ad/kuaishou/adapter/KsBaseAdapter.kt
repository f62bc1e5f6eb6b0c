package ad.kuaishou.adapter

import ad.cache.AdInfo
import ad.cache.AdTrace
import com.kwad.sdk.api.KsScene

abstract class KsBaseAdapter(adInfo: AdInfo) : AdTrace(adInfo) {
    open fun configureBuilder(builder: KsScene.Builder): KsScene.Builder = builder

    val sceneLazy = lazy {
        this.configureBuilder(KsScene.Builder(adInfo.sceneId?.toLong() ?: 0L)).build()
    }

    val scene get() = sceneLazy.value

    fun formatEcpm(originalECPM: Int?): String {
        return (originalECPM ?: 0).toString()
    }
}
