package ad.anythink.wrapper

import storage.FlagStore as Storage

object ShowCounter {
    private val countKey = app.strings.StringDecoder.decode(
        "",
        ""
    )
    private var count = Storage.getInstance().getInt(countKey, 0)

    // 返回当前计数（不自动增加）
    fun currentCount(): Int = count

    // 增加计数并保存
    fun incrementAndSave() {
        count++
        Storage.getInstance().putInt(countKey, count)
    }
}
