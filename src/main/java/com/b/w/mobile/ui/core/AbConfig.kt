package com.b.w.mobile.ui.core

import storage.FlagStore

/** The A/B test group this install belongs to, sent in every request's common params (CommonParamsProvider). */
object AbConfig {
    private const val AB_INFO_KEY = "ab_info"

    /** The stored group, or null when none was assigned. */
    @JvmStatic
    fun abInfo(): String? = FlagStore.getInstance().getString(AB_INFO_KEY, "").takeIf { it.isNotEmpty() }
}
