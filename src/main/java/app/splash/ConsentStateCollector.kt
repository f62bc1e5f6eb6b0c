package app.splash

import storage.FlagStore
import app.strings.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

internal class ConsentStateCollector(
    private val activity: SplashActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            val hintDialog = FlagStore.getInstance()
                .getBoolean(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    true
                )
            activity.analytics.hintDialog = hintDialog
            activity.runLaunchFlow()
        }
    }

}
