package com.b.w.mobile.ui.core

import app.config.BindingScreen
import app.config.LifecycleTracker

/** The page the user is on: the page name of the current activity. */
object PageState {
    /** The current activity's page name, or null when it has none (or no activity is open). */
    @JvmStatic
    fun currentPage(): String? = (LifecycleTracker.instance.currentActivity as? BindingScreen)?.pageName
}
