package app.brand.query

import app.brand.query.PinyinTable
import app.strings.StringDecoder

object PinyinInitials {
    /**
     * 获取首字拼音的首字母（大写）
     */
    @JvmStatic
    fun firstLetter(chinese: String): String {
        val pinyin = PinyinTable.lookup(chinese[0])
        return if (pinyin == null) {
            StringDecoder.decode("", "")
        } else {
            pinyin[0][0].toString().uppercase()
        }
    }
}
