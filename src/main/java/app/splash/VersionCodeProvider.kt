package app.splash

import app.strings.StringDecoder
import app.risk.ConsentChecker as CoreSettings

internal object VersionCodeProvider : () -> Int {

    override fun invoke(): Int {

        return if (CoreSettings.currentKey() == StringDecoder.decode(
                "",
                ""
            )
        ) 1015 else 1013
    }
}
