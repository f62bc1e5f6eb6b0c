package app.config

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.strings.StringDecoder
import kotlin.jvm.internal.Intrinsics

object CoroutineHelper {
    /**
     * The coroutine scope of owner's lifecycle; checked must not be null, and the hidden tag and key give the
     * message if it is.
     */
    fun scopeOf(tag: String, key: String, checked: LifecycleOwner?, owner: LifecycleOwner): LifecycleCoroutineScope {
        Intrinsics.checkNotNullExpressionValue(checked, StringDecoder.decode(tag, key))
        return owner.lifecycleScope
    }
}
