package app.splash

internal object EmptyAction : () -> Unit {

    override fun invoke() {
    }

}
