package app.remote.ui

import android.app.Activity

/** The screens of the add-remote flow, so the flow can close them all once the remote is saved. */
object ActivityStack {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    /** Finishes every screen of the flow that is still open. */
    fun finishAll() {
        activities.toList().forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }
}
