/**
 * Stand-in for the TopOn (AnyThink) SDK's ATAdStatusInfo (result of checkAdStatus()).
 * Kotlin on purpose: the app reads the top ad info under both spellings, `atTopAdInfo` and `aTTopAdInfo`.
 */
package com.anythink.core.api

class ATAdStatusInfo(
    val isLoading: Boolean,
    val isReady: Boolean,
    topAdInfo: ATAdInfo?
) {
    val atTopAdInfo: ATAdInfo? = topAdInfo
    val aTTopAdInfo: ATAdInfo? = topAdInfo
}
