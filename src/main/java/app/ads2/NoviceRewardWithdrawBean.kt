/*
 * Mutable data holder pairing a drawable resource id with receive time and amount strings.
 */
package app.ads2

import com.b.w.mobile.ui.core.R

/**
 * Omitted arguments default to the default avatar drawable and empty strings.
 */
data class NoviceRewardWithdrawBean(var avater: Int = R.drawable.ic_default_avatar,
                                    var receiveTime: String = "",
                                    var receiveAmount: String = "")
