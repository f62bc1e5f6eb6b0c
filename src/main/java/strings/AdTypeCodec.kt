/*
 * decode returns data unchanged and ignores key.
 */
package strings

/** 隐藏字符串（同 app.strings.StringDecoder）：原样返回 data，不解码 */
object AdTypeCodec {
    @JvmStatic
    fun decode(data: String, key: String): String = data
}
