package app.ads.nativead

import app.strings.StringDecoder
import com.qq.e.ads.nativ.NativeUnifiedADData

object NativeAdWrapperFactory {

    fun create(modelId: String?, nativeUnifiedADData: NativeUnifiedADData): NativeAdWrapper? {
        return try {
            Class.forName(StringDecoder.decode("", "") + modelId).getConstructor(NativeUnifiedADData::class.java).newInstance(nativeUnifiedADData) as NativeAdWrapper
        } catch (e: Exception) {
            null
        }
    }
}
