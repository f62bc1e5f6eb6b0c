/*
 * Runs the subclass's onStart through start, then skips every later start call on the same
 * instance.
 */
package startup.tasks

import android.content.Context

/**
 * 内容平台工坊：按策略启用时初始化一次
 */
abstract class StagedInitializer {

    @Volatile
    private var ready = false

    fun isReady() = ready

    fun start(context: Context) {
        if (ready) return
        onStart(context)
        // Set only after onStart returns, so an onStart that throws runs again on the next start.
        ready = true
    }

    protected abstract fun onStart(context: Context)
}
