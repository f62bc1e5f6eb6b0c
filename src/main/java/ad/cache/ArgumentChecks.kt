package ad.cache

import app.strings.StringDecoder
import kotlin.jvm.internal.Intrinsics

object ArgumentChecks {
    // Each name/key pair is decoded into the parameter name reported when the matching value is null
    @JvmStatic
    fun checkArguments(
        name1: String,
        keyWrap1: String,
        obj1: String?,
        name2: String,
        keyWrap2: String,
        obj2: String?,
        name3: String,
        keyWrap3: String,
        obj3: String?
    ) {
        Intrinsics.checkNotNullParameter(obj1, StringDecoder.decode(name1, keyWrap1))
        Intrinsics.checkNotNullParameter(obj2, StringDecoder.decode(name2, keyWrap2))
        Intrinsics.checkNotNullParameter(obj3, StringDecoder.decode(name3, keyWrap3))
    }
}
