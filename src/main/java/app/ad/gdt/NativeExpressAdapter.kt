package app.ad.gdt

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdLoadListener2
import android.app.Activity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import ads.feed.AppEnv
import ads.error.ApiError7005
import ads.error.ApiError9003
import app.strings.StringDecoder

class NativeExpressAdapter(adInfo: AdInfo) : GdtBaseAd(adInfo), AdLoadListener2, NativeExpressADListener {
    var expressView: NativeExpressADView? = null
    var nativeExpressAd: NativeExpressAD? = null
    var gatheredData: Map<*, *>? = null

    init {
        nativeExpressAd = NativeExpressAD(AppEnv.getContext(), ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                adInfo.posId, this)
        nativeExpressAd!!.setVideoOption(VideoOption.Builder().setAutoPlayPolicy(1)
                .setAutoPlayMuted(true)
                .build())
    }

    override fun startLoad() {
        super.startLoad()
        nativeExpressAd?.loadAD(1)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        val view = expressView ?: return
        // Detach from a previous container before adding to the new one
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        parentView.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        expressView?.destroy()
        expressView = null
        nativeExpressAd = null
    }

    override fun onNoAD(e: AdError?) {
        onLoadFailedWithCode(e?.getErrorCode(), e?.getErrorMsg())
    }

    override fun onADLoaded(list: MutableList<NativeExpressADView?>?) {
        if (list == null || list.isEmpty()) {
            onLoadFailed(ApiError9003())
            return
        }
        expressView = list.get(0)
        expressView?.render()
        gatheredData = GatherEntry.gather(expressView)
    }

    override fun onRenderFail(nativeExpressADView: NativeExpressADView?) {
        onLoadFailed(ApiError7005())
    }

    override fun onRenderSuccess(nativeExpressADView: NativeExpressADView?) {
        reportLoaded(StringDecoder.decode("", ""), gatheredData)
    }

    override fun onADExposure(nativeExpressADView: NativeExpressADView?) {
        reportExpose()
    }

    override fun onADClicked(nativeExpressADView: NativeExpressADView?) {
        reportClick()
    }

    override fun onADClosed(nativeExpressADView: NativeExpressADView?) {
        onDestroyReport()
    }

    override fun onADLeftApplication(nativeExpressADView: NativeExpressADView?) {
    }
}
