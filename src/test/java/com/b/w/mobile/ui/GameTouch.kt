package com.b.w.mobile.ui

/** Where a round's reward dialog stops: the app's first frame on the way to [error]. */
internal fun stopOf(error: Throwable?): String? = error?.stackTrace?.firstOrNull { it.className.startsWith("app.") }?.className
