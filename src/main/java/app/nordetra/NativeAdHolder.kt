package app.nordetra

import ads.mediation.AdPlatformConfig
import ads.mediation.AdViewHolder
import android.view.View
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import registry.PlatformRegistry
/**
 * 原生广告持有者
 *
 * 用于包装广告数据和视图
 * 
 * 功能：
 * 1. 关联广告对象和对应的View视图
 * 2. 提供广告数据的访问接口
 * 3. 封装广告上报信息
 * 
 * @property nativeAd AnyThink SDK的原生广告对象
 * @property nativeAdView 广告对应的View视图
 */
class NativeAdHolder(private val nativeAd: NativeAd?, private val nativeAdView: ATNativeAdView?) :
    AdViewHolder {

    /**
     * 广告平台上报信息
     */
    // 平台1002不存在时抛出NullPointerException
    private var trackInfo =
        AdPlatformConfig(0, "", "", PlatformRegistry.getPlatform(1002)?.platformNumber!!, "", 0)

    /**
     * 获取广告对象
     * 实现AdViewHolder接口方法，返回Any类型对象，实际返回为AnyThink NativeAd
     */
    override fun getAd(): Any? {
        return nativeAd
    }

    /**
     * 获取广告视图
     * 实现AdViewHolder接口方法
     */
    override fun getAdView(): View? {
        return nativeAdView
    }

    /**
     * 获取AnyThink原生广告对象
     */
    fun getNativeAd(): NativeAd? {
        return nativeAd
    }

    /**
     * 设置广告上报信息
     */
    fun setTrackInfo(trackInfo: AdPlatformConfig) {
        this.trackInfo = trackInfo
    }

    /**
     * 获取广告上报信息
     */
    override fun getTrackInfo(): AdPlatformConfig {
        return trackInfo
    }
}
