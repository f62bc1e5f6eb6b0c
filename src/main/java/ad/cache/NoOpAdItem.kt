package ad.cache

import ads.log.AdArgsChecker
import android.app.Activity
import android.view.ViewGroup

internal class NoOpAdItem : AdFlyweight {
    override val adType: Int
        get() = 0

    override fun createdAt(): Long {
        return 0
    }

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

}
