package app.withdraw

import kotlinx.coroutines.flow.MutableStateFlow

/** The withdraw progress under the names RewardAdFragment reads it by. */
val WithdrawViewModel.coinsFlow: MutableStateFlow<Int> get() = coinFlow

val WithdrawViewModel.adCountFlow: MutableStateFlow<Int> get() = adCount

val WithdrawViewModel.totalFlow: MutableStateFlow<Int> get() = targetCount

/** The coins a withdraw item costs. */
val WalletItemData.coins: Int get() = coinValue

/** The start of the day after which the reward task's ad count runs out. */
val app.task.reward.AdSwitches.zeroTime: Long get() = getZeroTime()
