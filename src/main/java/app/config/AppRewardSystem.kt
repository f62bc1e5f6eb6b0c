/*
 * Immutable reward settings as plain integers, plus a huge cash item list that may be null.
 */
package app.config

data class AppRewardSystem(
    val noviceRewardShow: Int,
    val noviceRewardGet: Int,
    val noviceDoubleRewardShow: Int,
    val noviceDoubleRewardGet: Int,
    val rewardCeilingValue: Int,
    val hugeCashItems: List<Int>?,
    val tokenRate: Int
)
