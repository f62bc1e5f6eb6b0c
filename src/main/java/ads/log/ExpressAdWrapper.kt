package ads.log

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdLoadListener2
import ads.error.ApiError7003
import ads.feed.AppEnv
import app.strings.StringDecoder
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters

class ExpressAdWrapper(adInfo: AdInfo) : BaseAdWrapper(adInfo), AdLoadListener2,
    BaiduNativeManager.ExpressAdListener, ExpressResponse.ExpressInteractionListener {

    override fun startLoad() {
        super.startLoad()
        val request = RequestParameters.Builder()
            .downloadAppConfirmPolicy(2)
            .build()
        nativeManager.loadExpressAd(request, this)
    }

    val nativeManager: BaiduNativeManager by lazy {
        BaiduNativeManager(
            AppEnv.getContext(),
            adInfo.placementId
        )
    }

    override fun doShow(parent: Activity, parentViewGroup: ViewGroup, callback: AdEventListener?) {

        checkArgs(parent, parentViewGroup)

        var expressAdView: View? = expressResponse?.expressAdView ?: return
        if (expressAdView != null && expressAdView.parent != null) {
            (expressAdView.parent as ViewGroup).removeView(expressAdView)
        }
        parentViewGroup.addView(expressAdView, ViewGroup.LayoutParams(-1, -2))

    }

    var expressResponse: ExpressResponse? = null

    public override fun onNoAd(code: Int, message: String?, response: ExpressResponse?) {
        onLoadFailed(ApiError7003())
    }

    public override fun onAdUnionClick() {

    }

    public override fun onLpClosed() {

    }

    override fun onNativeLoad(list: MutableList<ExpressResponse>?) {
        if (list.isNullOrEmpty()) {
            onLoadFailed(ApiError7003())
        } else {
            expressResponse = list.first()
            onLoadSuccess("${(expressResponse?.ecpmLevel?.toFloatOrNull() ?: 0f) * 100}");
            expressResponse!!.render()
        }

    }

    override fun onVideoDownloadFailed() {}

    override fun onVideoDownloadSuccess() {}

    override fun onNativeFail(code: Int, message: String?, response: ExpressResponse?) {
        onLoadFailedWithCode(code, message)
    }

    override fun onAdExposed() {
        val price =
            if (expressResponse?.ecpmLevel.isNullOrEmpty()) StringDecoder.decode(
                "",
                ""
            ) else "${(expressResponse?.ecpmLevel?.toFloat() ?: 0f) * 100}"
        reportShow(price)
    }

    override fun onAdClick() {
        //上报点击
        val price =
            if (expressResponse?.ecpmLevel.isNullOrEmpty()) StringDecoder.decode(
                "",
                ""
            ) else "${(expressResponse?.ecpmLevel?.toFloat() ?: 0f) * 100}"
        reportClick(price)
    }

    override fun onAdRenderSuccess(view: View?, width: Float, height: Float) {
    }

    override fun onAdRenderFail(view: View?, what: String?, code: Int) {
        onShowFailedWithCode(code, what)
    }
}
