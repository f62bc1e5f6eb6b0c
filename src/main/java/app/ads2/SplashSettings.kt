package app.ads2

import storage.FlagStore
import app.strings.StringDecoder

object SplashSettings {

    @JvmField
    val firstKey: String = StringDecoder.decode("", "")
    @JvmField
    val secondKey: String = StringDecoder.decode("", "")
    @JvmField
    val thirdKey: String = StringDecoder.decode("", "")

    @JvmField
    val styleKey: String = StringDecoder.decode("", "")

    val isFirstEnabled: Boolean
        get() = FlagStore.getInstance().getBoolean(firstKey, true)

    val isSecondEnabled: Boolean
        get() = FlagStore.getInstance().getBoolean(secondKey, true)

    val isThirdEnabled: Boolean
        get() = FlagStore.getInstance().getBoolean(thirdKey, true)

    fun clearFirst() {
        FlagStore.getInstance().putBoolean(firstKey, false)
    }

    fun clearSecond() {
        FlagStore.getInstance().putBoolean(secondKey, false)
    }

    fun clearThird() {
        FlagStore.getInstance().putBoolean(thirdKey, false)
    }

    var style: Int
        get() = FlagStore.getInstance().getInt(styleKey, 1)
        set(value) {
            FlagStore.getInstance().putInt(styleKey, value)
        }
}
