package app.feed.cpu

import ads.mediation.JsonFormatter.FeedAdItem
import ads.mediation.JsonFormatter.AdPlatformConfig
import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuFeedItem(val cpuData: IBasicCPUData) : FeedAdItem {
    override fun getAdView(): View? {
        return null
    }

    override fun getTrackInfo(): AdPlatformConfig? {
        return null
    }

    override fun getAdData(): Any {
        return cpuData
    }

}
