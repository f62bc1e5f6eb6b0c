package app.brand.query

import app.strings.StringDecoder
import ads.log.AdLogHub

sealed class DisplayMode(
    val modeId: Int,
    val modeName: String
) {
    object Off : DisplayMode(
        modeId = 0,
        modeName = StringDecoder.decode("", "")
    )
    
    object Low : DisplayMode(
        modeId = 1,
        modeName = StringDecoder.decode("", "")
    )
    
    object Medium : DisplayMode(
        modeId = 2,
        modeName = StringDecoder.decode("", "")
    )
    
    object High : DisplayMode(
        modeId = 3,
        modeName = StringDecoder.decode("", "")
    )
    object Max : DisplayMode(
        modeId = 4,
        modeName = StringDecoder.decode("", "")
    )
    
    companion object {
        val allModes by lazy { listOf(High, Max, Medium, Low, Off) }
        fun fromId(id: Int): DisplayMode? = allModes.firstOrNull { it.modeId == id }
        fun next(id: Int): DisplayMode {
            val list = allModes
            // 如果列表为空，抛出异常
            if (list.isEmpty()) {
                throw IllegalArgumentException(StringDecoder.decode("", ""))
            }
            // 取模保证索引在有效范围内
            val nextIndex = list.indexOfFirst { it.modeId == (id + 1) % list.size }
            AdLogHub.Companion.withTag(StringDecoder.decode("", "")).log("nextIndex:" + "$nextIndex" + ", object:${list[nextIndex]}" + ", list:$list" + ", size:${list.size}")
            return list[nextIndex]
        }
        
        val modes get() = allModes
    }
}
