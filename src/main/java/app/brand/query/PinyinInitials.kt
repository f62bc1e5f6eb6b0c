package app.brand.query

import net.sourceforge.pinyin4j.PinyinHelper
import app.strings.StringDecoder

object PinyinInitials {
    /**
     * 获取首字拼音的首字母（大写）
     */
    @JvmStatic
    fun firstLetter(chinese: String): String {
        val pinyin = PinyinHelper.toHanyuPinyinStringArray(chinese[0])
        return if (pinyin == null) {
            StringDecoder.decode("", "")
        } else {
            pinyin[0][0].toString().uppercase()
        }
    }
}
