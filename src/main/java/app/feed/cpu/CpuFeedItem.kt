package app.feed.cpu

import ads.mediation.ExpressFeed as FeedAdItem
import ads.mediation.AdPlatformConfig
import android.view.View
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuFeedItem(val cpuData: IBasicCPUData) : FeedAdItem<IBasicCPUData> {
    override fun getAdView(): View? {
        return null
    }

    override fun getTrackInfo(): AdPlatformConfig? {
        return null
    }

    override fun getData(): IBasicCPUData {
        return cpuData
    }

}
