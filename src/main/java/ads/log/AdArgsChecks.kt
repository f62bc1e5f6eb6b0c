/*
 * Checks two values for null, each under a name decoded from its own data and key, and throws on
 * the first null.
 */
package ads.log

import app.strings.StringDecoder
import kotlin.jvm.internal.Intrinsics

/** 展示参数的非空校验：名称按 name/key 解码后用于报错 */
object AdArgsChecker {
    @JvmStatic
    fun requireArgs(name1: String, keyWrap1: String, obj1: Any?, name2: String, keyWrap2: String, obj2: Any?) {
        // obj1 is checked before the second name is decoded, so a null obj1 stops the call there.
        Intrinsics.checkNotNullParameter(obj1, StringDecoder.decode(name1, keyWrap1))
        Intrinsics.checkNotNullParameter(obj2, StringDecoder.decode(name2, keyWrap2))
    }
}
