package app.ads.nativead

import android.app.Activity
import android.view.View
import com.qq.e.ads.nativ.NativeUnifiedADData

abstract class NativeAdWrapper(val adData: NativeUnifiedADData) {
    abstract fun createView(activity: Activity): View
}
