package app.brand.query

import app.strings.StringDecoder
import ads.log.AdLogHub

sealed class SpeedMode(
    val speedId: Int,
    val speedName: String
) {
    object Auto : SpeedMode(
        speedId = 0,
        speedName = StringDecoder.decode("", "")
    )
    
    object Slow : SpeedMode(
        speedId = 1,
        speedName = StringDecoder.decode("", "")
    )
    
    object Fast : SpeedMode(
        speedId = 2,
        speedName = StringDecoder.decode("", "")
    )
    
    object Turbo : SpeedMode(
        speedId = 3,
        speedName = StringDecoder.decode("", "")
    )
    
    
    companion object {
        val allSpeeds by lazy { listOf(Auto, Slow, Fast, Turbo) }
        fun fromId(id: Int): SpeedMode? = allSpeeds.firstOrNull { it.speedId == id }
        fun next(id: Int): SpeedMode {
            val list = allSpeeds
            // 如果列表为空，抛出异常
            if (list.isEmpty()) {
                throw IllegalArgumentException(StringDecoder.decode("", ""))
            }
            // 取模保证索引在有效范围内
            val nextIndex = (id + 1) % list.size
            AdLogHub.Companion.withTag(StringDecoder.decode("", "")).log("nextIndex:" + "$nextIndex" + ", object:${list[nextIndex]}" + ", list:$list" + ", size:${list.size}")
            return list[nextIndex]
        }
        fun previous(id: Int): SpeedMode {
            val list = allSpeeds
            // 如果列表为空，抛出异常
            if (list.isEmpty()) {
                throw IllegalArgumentException(StringDecoder.decode("", ""))
            }
            // 确保索引在有效范围内
            val prevIndex = (list.size + (id - 1)) % list.size
            return list[prevIndex]
        }
        val speeds get() = allSpeeds
    }
}
