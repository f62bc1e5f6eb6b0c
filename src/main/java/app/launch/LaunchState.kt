package app.launch

sealed class LaunchState {
    object Idle : LaunchState()
    object Active : LaunchState()
    object Finished : LaunchState()
    object Failed : LaunchState()
    object Cancelled : LaunchState()
}
