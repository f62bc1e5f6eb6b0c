package ad.anythink.wrapper

import registry.PlatformRegistry
import com.anythink.core.api.ATAdInfo

fun ATAdInfo?.getPlatformAppId(): String {
    return when (this?.networkFirmId) {
        15 -> PlatformRegistry.getPlatform(1)
        8 -> PlatformRegistry.getPlatform(2)
        22 -> PlatformRegistry.getPlatform(3)
        else -> null
    }?.platformAppId ?: ""
}

fun ATAdInfo?.getSlotId(platform: Int? = 0): Int {
    return when (this?.networkFirmId) {
        15 -> PlatformRegistry.getPlatform(1)!!.platformNumber
        2 -> PlatformRegistry.getPlatform(8)!!.platformNumber
        8 -> PlatformRegistry.getPlatform(2)!!.platformNumber
        6 -> PlatformRegistry.getPlatform(6)!!.platformNumber
        22 -> PlatformRegistry.getPlatform(3)!!.platformNumber
        28 -> PlatformRegistry.getPlatform(5)!!.platformNumber
        29 -> PlatformRegistry.getPlatform(7)!!.platformNumber
        101483, 101603 -> PlatformRegistry.getPlatform(1001)!!.platformNumber
        35 -> PlatformRegistry.getPlatform(1000)!!.platformNumber
        else -> platform ?: 0
    }
}
