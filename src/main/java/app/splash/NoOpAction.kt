package app.splash

internal object NoOpAction : () -> Unit {

    override fun invoke() {
    }

}
