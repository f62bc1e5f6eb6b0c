package ads.mediation

import android.view.View

// 媒体平台数据接口
interface ExpressFeed<T> {
    fun getAdView(): View?
    fun getData(): T
    fun getTrackInfo(): AdPlatformConfig?
}
