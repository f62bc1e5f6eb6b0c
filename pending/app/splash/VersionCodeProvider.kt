package app.splash

import app.strings.StringDecoder
import com.b.w.mobile.ui.core.CoreSettings

internal object VersionCodeProvider : () -> Int {

    override fun invoke(): Int {

        return if (CoreSettings.flavor() == StringDecoder.decode(
                "",
                ""
            )
        ) 1015 else 1013
    }
}
