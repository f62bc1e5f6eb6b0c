/*
 * Changes the given builder by appending value and then end, and returns its whole text.
 */
package builders

/** toString 拼接的收尾：写入最后一个字段值和结束符 */
object ValueAppender {
    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
