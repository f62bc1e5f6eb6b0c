package app.ad.gdt

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdLoadListener2
import adkey.AdKey
import adkey.AdKeys
import adkey.adTypeKey
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import ads.feed.AppEnv
import ads.error.ApiError9003
import app.ads.nativead.NativeAdWrapper
import app.ads.nativead.NativeAdWrapperFactory
import app.strings.StringDecoder

class NativeUnifiedAdapter(adInfo: AdInfo) : GdtBaseAd(adInfo), AdLoadListener2, NativeADUnifiedListener,
        NativeADEventListener {
    var nativeUnifiedAd: NativeUnifiedAD? = null
    var adData: NativeUnifiedADData? = null

    init {
        nativeUnifiedAd = NativeUnifiedAD(AppEnv.getContext(), adInfo.posId, this)
    }

    override fun startLoad() {
        super.startLoad()
        nativeUnifiedAd?.loadData(1)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        val key: AdKey? = AdKeys.of(adTypeKey)
        val layoutKey: String? = key?.key
        val adWrapper: NativeAdWrapper? = NativeAdWrapperFactory.create(layoutKey, adData!!)
        val view: View? = adWrapper?.createView(activity)
        parentView.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        if (adData != null) {
            adData!!.destroy()
        }
        nativeUnifiedAd = null
    }

    override fun onADLoaded(list: MutableList<NativeUnifiedADData?>?) {
        if (list == null || list.isEmpty()) {
            onLoadFailed(ApiError9003())
            return
        }
        adData = list.get(0)
        adData?.setNativeAdEventListener(this)
        reportLoaded(StringDecoder.decode("", ""), GatherEntry.gather(adData))
    }

    override fun onADError(e: AdError?) {
        onLoadFailedWithCode(e?.getErrorCode(), e?.getErrorMsg())
    }

    override fun onADExposed() {
        reportExpose()
    }

    override fun onADClicked() {
        reportClick()
    }

    override fun onADStatusChanged() {
    }

    override fun onNoAD(e: AdError?) {
        onLoadFailedWithCode(e?.getErrorCode(), e?.getErrorMsg())
    }

    override fun onActivityResume() {
        if (adData != null) {
            adData!!.resume()
        }
    }
}
