package app.splash

import kotlinx.coroutines.flow.MutableStateFlow

internal object LoadingStateFlowFactory : () -> MutableStateFlow<Boolean?> {

    override fun invoke(): MutableStateFlow<Boolean?> {
        return MutableStateFlow(null)
    }
}
