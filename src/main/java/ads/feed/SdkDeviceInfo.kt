/*
 * Reads each value on demand. Device IDs and the privacy level come from the config's current
 * privacyConfig, the version comes from the package manager, and keys and filters come from the
 * mutable companion fields. Later calls therefore see changes to any of these. getUserNumber takes
 * the hash of the Android ID modulo 100 and drops the sign, so a hash of -1234 gives 34.
 */
package ads.feed

import kotlin.math.abs

/**
 * 聚合 SDK 读取的设备与应用信息：设备标识和授权等级取自 [ClusterConfig.privacyConfig]，渠道取自配置，
 * 版本取自安装包；TopOn 的 key 等由应用在初始化广告层前写入 companion（给定代码里没有来源，默认为空）
 */
class SdkDeviceInfo(private val config: ClusterConfig) {

    /**
     * A getter, so each call reads the config's current privacyConfig.
     */
    private val privacy get() = config.privacyConfig

    fun androidId(): String = privacy.getAndroidId()

    fun devImei(): String = privacy.getImei()

    fun devOaid(): String = privacy.getOaid()

    fun macAddress(): String = privacy.getMacAddress()

    /** 用户已授权（隐私授权等级大于 0）时 SDK 才可读取设备状态 */
    fun isPrivacyAllowed(): Boolean = privacy.getPrivacyLevel() > 0

    /** 聚合 SDK 的开发者设备 ID */
    fun getPublisherDid(): String = androidId()

    /** 流量分组的用户编号：按设备 ID 稳定分到 0..99 */
    fun getUserNumber(): Int = abs(getPublisherDid().hashCode() % 100)

    fun channel(): String = config.channel

    /** 应用版本名 */
    fun sdkVersion(): String = try {
        // Any exception gives an empty name, and so does a null versionName.
        val context = AppEnv.getContext()
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }

    fun appKey(): String = appKey

    /** TopOn 初始化用的 app key */
    fun sdkAppKey(): String = sdkAppKey

    /** 激励视频服务端校验带上的自定义数据 */
    fun getValue(): String = customValue

    /** 需要屏蔽广告源的错误码对（"阶段,原因"），null 表示不屏蔽 */
    fun filterIds(): List<String>? = filterIds

    /**
     * Shared by every instance, so a value written once is seen by all of them.
     */
    companion object {
        @JvmStatic
        var appKey = ""

        @JvmStatic
        var sdkAppKey = ""

        @JvmStatic
        var customValue = ""

        @JvmStatic
        var filterIds: List<String>? = null
    }
}

/** 广告层读取的设备与应用信息 */
val ClusterConfig.deviceInfo: SdkDeviceInfo get() = SdkDeviceInfo(this)

/** 应用 ID（包名） */
val ClusterConfig.appId: String get() = AppEnv.getContext().packageName
