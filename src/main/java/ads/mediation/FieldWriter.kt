/*
 * Appends the value, then the decoded label, to the builder; a null value is written as "null".
 */
package ads.mediation

import app.strings.StringDecoder

/** toString 拼接：写入字段值，再写入下一字段的隐藏标签 */
object FieldWriter {
    @JvmStatic
    fun write(builder: StringBuilder, value: Any?, data: String, key: String) {
        builder.append(value).append(StringDecoder.decode(data, key))
    }
}
