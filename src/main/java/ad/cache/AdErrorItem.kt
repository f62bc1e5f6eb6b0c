package ad.cache

import ads.error.ApiError
import ads.log.AdArgsChecker
import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import app.strings.StringDecoder

internal class AdErrorItem(
    private val adError: ApiError,
) :
    AdFlyweight {

    private val mCreateTime = SystemClock.elapsedRealtime()

    override val adType: Int
        get() = AdType.TYPE_5

    override fun createdAt() = mCreateTime

    override fun show(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?,
    ) {

        AdArgsChecker.requireArgs("", "", activity, "", "", parentView)

    }

    override fun destroy() {
    }

    override fun release() {
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") + adError.errorCode + StringDecoder.decode("", "") + adError.errorMessage
    }

    fun getAdError() = adError

    fun getCreateTime() = mCreateTime
}
