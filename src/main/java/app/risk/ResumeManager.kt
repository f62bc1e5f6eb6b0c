package app.risk

import androidx.lifecycle.ApplicationLifecycleObserver

/** Whether this start resumes an app that is already running (a hot start) rather than starting it cold. */
object ResumeManager {
    @JvmStatic
    fun isEnabled(): Boolean = !ApplicationLifecycleObserver.isColdLaunch()
}
