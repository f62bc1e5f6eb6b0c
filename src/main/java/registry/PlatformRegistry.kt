package registry

import ads.feed.PlatformRegistry as AdConfigManager
import platform.PlatformInfo
import app.strings.StringDecoder

object PlatformRegistry {
    @JvmField
    val KEY_FIRST: String = StringDecoder.decode("",
        "")

    @JvmField
    val KEY_SECOND: String = StringDecoder.decode("",
        "")

    @JvmField
    val KEY_THIRD: String = StringDecoder.decode("",
        "")

    @JvmField
    val KEY_FOURTH: String = StringDecoder.decode("",
        "")

    @JvmField
    val KEY_FIFTH: String = StringDecoder.decode("",
        "")

    @JvmField
    val KEY_SIXTH: String = StringDecoder.decode("",
        "")

    @JvmField
    val KEY_SEVENTH: String = StringDecoder.decode("",
        "")

    private val platformMap by lazy {
        mapOf(
            1 to
                PlatformInfo(
                    id = 1,
                    baseAdClassName = AdConfigManager.instance.getPlatformName(1)
                ),
            2 to
                PlatformInfo(
                    id = 2,
                    baseAdClassName = AdConfigManager.instance.getPlatformName(2)
                ),
            3 to
                PlatformInfo(
                    id = 3,
                    baseAdClassName = AdConfigManager.instance.getPlatformName(3)
                ),
            5 to
                PlatformInfo(
                    id = 5,
                    baseAdClassName = AdConfigManager.instance.getPlatformName(5)
                ),
            9 to
                PlatformInfo(
                    id = 9,
                    baseAdClassName = AdConfigManager.instance.getPlatformName(9)
                ),
            1002 to
                PlatformInfo(
                    id = 1002,
                    baseAdClassName = AdConfigManager.instance.getPlatformName(1002)
                ),
            1001 to
                PlatformInfo(
                    id = 1001,
                    baseAdClassName = AdConfigManager.instance.getPlatformName(1001)
                ),
            1003 to
                PlatformInfo(
                    id = 1003,
                    baseAdClassName = AdConfigManager.instance.getPlatformName(1003)
                ),
            1000 to
                PlatformInfo(
                    id = 1000,
                    baseAdClassName = ""
                )
        )
    }

    fun getPlatforms(): Map<Int, PlatformInfo> = platformMap

    fun getPlatform(platformId: Int?): PlatformInfo? = platformMap[platformId]
}
