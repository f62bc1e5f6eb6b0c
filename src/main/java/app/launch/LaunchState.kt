package app.launch

abstract class LaunchState {
    object Idle : LaunchState()
    object Active : LaunchState()
    object Finished : LaunchState()
    object Failed : LaunchState()
    object Cancelled : LaunchState()

    /** The user agreed at an earlier start: go on to the splash ad. */
    object Ready : LaunchState()

    /** The user turned the terms down: ask once more before leaving. */
    object Declined : LaunchState()
}
