package app.brand.query

import app.strings.StringDecoder
import ads.log.AdLogHub

sealed class SwitchMode(
    val switchId: Int,
    val switchName: String
) {
    object On : SwitchMode(
        switchId = 1,
        switchName = StringDecoder.decode("", "")
    )
    
    object Off : SwitchMode(
        switchId = 0,
        switchName = StringDecoder.decode("", "")
    )
    
    
    companion object {
        val allSwitches by lazy { listOf(On, Off) }
        fun fromId(id: Int): SwitchMode? = allSwitches.firstOrNull { it.switchId == id }
        fun next(id: Int): SwitchMode {
            val list = allSwitches
            // 如果列表为空，抛出异常
            if (list.isEmpty()) {
                throw IllegalArgumentException(StringDecoder.decode("", ""))
            }
            // 取模保证索引在有效范围内
            val currentIndex = list.indexOfFirst { it.switchId == id }.takeIf { it >= 0 } ?: id
            val nextIndex = (currentIndex + 1) % list.size
            AdLogHub.Companion.withTag(StringDecoder.decode("", "")).log("nextIndex:" + "$nextIndex" + ", object:${list[nextIndex]}" + ", list:$list" + ", size:${list.size}")
            return list[nextIndex]
        }
        val switches get() = allSwitches
    }
}
