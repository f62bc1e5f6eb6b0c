package ad.cache

import android.app.Activity
import android.view.ViewGroup

/**
 * 广告实例（享元）：由平台工坊创建、按广告位缓存，加载完成后展示
 */
interface AdFlyweight {

    /** 实例状态：0 未加载，1 加载中，2 已就绪，3 展示中，4 已关闭，5 失败，6 已销毁 */
    val adType: Int

    /** 创建时间（elapsedRealtime） */
    fun createdAt(): Long

    /** 在 parentView 中展示广告，事件回调给 flyweightShowCallback */
    fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?)

    fun destroy()

    fun release()
}
