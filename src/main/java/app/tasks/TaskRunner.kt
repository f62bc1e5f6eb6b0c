package app.tasks

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs work off the main thread for the life of the process. */
object TaskRunner {
    /** Runs [task] on a background thread, then [onDone] on the main thread. */
    @JvmStatic
    fun start(task: () -> Unit, onDone: () -> Unit) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            withContext(Dispatchers.IO) { task() }
            onDone()
        }
    }
}
