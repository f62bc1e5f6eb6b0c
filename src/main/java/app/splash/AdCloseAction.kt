package app.splash

internal class AdCloseAction(private val activity: SplashActivity) : () -> Unit {

    override fun invoke() {
        activity.scheduleForegroundEvents()
        activity.reportCloseEvent()
    }

}
