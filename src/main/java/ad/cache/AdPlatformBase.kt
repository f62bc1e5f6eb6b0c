package ad.cache

import ads.log.AdLogHub.Logger
import ads.feed.AppEnv
import ads.feed.PlatformRegistry as PlatformConfig
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.strings.StringDecoder

/**
 * 平台基类
 *
 *
 * 二次开发指南：
 * <pre>
 * 接入新平台, 只需要：
 * 1. 继承AdPlatformBase
 * 2. 实现初始化方法
 * 3. 实现获取广告对象的方法
 * </pre>
 *
 */
abstract class AdPlatformBase {

    var startupDone = false
        private set
    var mainThreadStartupDone = false
        private set

    open fun onReady() {
    }

    /**
     * 初始化平台。
     *
     *  - 后台初始化只执行一次。
     *  - 主线程初始化只执行一次，且仅在配置开启时执行。
     *  - 需要主线程时，初始化会被投递到主线程执行。
     */
    fun initialize(context: Context) {
        Logger.withTag(StringDecoder.decode("", ""))
            .debug(
                StringDecoder.decode("", "") +
                    javaClass.simpleName +
                    StringDecoder.decode("", "")
            )
        if (!startupDone) { // 后台初始化只执行一次
            if (isMainThreadRequired()) {
                Handler(Looper.getMainLooper()).post {
                    startBackground(this, context)
                }
            } else {
                val t = SystemClock.elapsedRealtime()
                onBackgroundStart(context)
                val startupMs = SystemClock.elapsedRealtime() - t
                Logger.withTag(StringDecoder.decode("", ""))
                    .debug(
                        StringDecoder.decode("", "") +
                            getPlatformId() +
                            StringDecoder.decode("", "") +
                            startupMs +
                            StringDecoder.decode("", "")
                    )
            }
            startupDone = true
        }
        if (!mainThreadStartupDone && AppEnv.isAdEnabled()) { // 主线程初始化只执行一次，且需配置开启
            if (isMainThreadRequired()) {
                Handler(Looper.getMainLooper()).post {
                    startMain(this, context)
                }
            } else {
                val t = SystemClock.elapsedRealtime()
                onMainStart(context)
                val startupMs = SystemClock.elapsedRealtime() - t
                val mt = Thread.currentThread() == Looper.getMainLooper().thread
                Logger.withTag(StringDecoder.decode("", ""))
                    .debug(
                        StringDecoder.decode("", "") +
                            getPlatformId() +
                            StringDecoder.decode("", "") +
                            Thread.currentThread() +
                            StringDecoder.decode("", "") +
                            startupMs +
                            StringDecoder.decode("", "")
                    )
            }
            mainThreadStartupDone = true
        }
    }

    /**
     * 创建广告对象
     *
     * @param adInfo 广告参数
     * @return 广告对象，未知类型时为 null
     */
    open fun createAd(adInfo: AdInfo): AdFlyweight? {
        return when (adInfo.adType) {
            100 -> createAdType100(adInfo)
            200 -> createAdType200(adInfo)
            300 -> createAdType300(adInfo)
            400 -> createAdType400(adInfo)
            500 -> createAdType500(adInfo)
            600 -> createAdType600(adInfo)
            // 激励视频 / 开屏等：各平台放在 Other1、Other2（快手的激励视频在 Other2）
            700 -> createAdTypeOther1(adInfo)
            800 -> createAdTypeOther2(adInfo)
            else -> null
        }
    }

    open fun isMainThreadRequired(): Boolean {
        return false
    }

    open fun onBackgroundStart(context: Context) {

    }

    abstract fun onMainStart(context: Context)
    abstract fun getPlatformId(): Int
    abstract fun createAdType100(adInfo: AdInfo): AdFlyweight
    abstract fun createAdType200(adInfo: AdInfo): AdFlyweight
    abstract fun createAdType300(adInfo: AdInfo): AdFlyweight
    abstract fun createAdType400(adInfo: AdInfo): AdFlyweight
    abstract fun createAdType500(adInfo: AdInfo): AdFlyweight
    abstract fun createAdType600(adInfo: AdInfo): AdFlyweight
    abstract fun createAdTypeOther1(adInfo: AdInfo): AdFlyweight
    abstract fun createAdTypeOther2(adInfo: AdInfo): AdFlyweight

    fun getAdIdKey(): String? {
        return PlatformConfig.instance.getPlatformName(getPlatformId())
    }

    companion object {
        private fun startBackground(am: AdPlatformBase, context: Context) {
            val t = SystemClock.elapsedRealtime()
            am.onBackgroundStart(context)
            val startupMs = SystemClock.elapsedRealtime() - t
            Logger.withTag(StringDecoder.decode("", ""))
                .debug(
                    StringDecoder.decode("", "") +
                        am.getPlatformId() +
                        StringDecoder.decode("", "") +
                        startupMs +
                        StringDecoder.decode("", "")
                )
        }

        private fun startMain(am: AdPlatformBase, context: Context) {
            val t = SystemClock.elapsedRealtime()
            am.onMainStart(context)
            val startupMs = SystemClock.elapsedRealtime() - t
            Logger.withTag(StringDecoder.decode("", ""))
                .debug(
                    StringDecoder.decode("", "") +
                        am.getPlatformId() +
                        StringDecoder.decode("", "") +
                        startupMs +
                        StringDecoder.decode("", "")
                )
        }
    }
}
