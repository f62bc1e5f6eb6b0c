package app.dialog

/** The coins changed: shows the new balance on [dialog]. */
internal suspend fun handleCoinsUpdated(dialog: RewardDialog2) = CoinFlowTaskB(dialog).run()

/** A task result arrived: shows the new balance on [dialog]. */
internal suspend fun handleTaskMessage(dialog: RewardDialog2) = CoinFlowTaskB(dialog).run()

/** Watches the window focus of [dialog] for as long as it runs (pauses and resumes its timer). */
internal suspend fun collectRewardInfo(dialog: RewardDialog2) = FocusWatcher(dialog).run()

/** Gives the [coinNum] coins of the task to [dialog]'s result. */
internal fun animateCoins(coinNum: Int, dialog: RewardDialog2) = giveCoinsOf(dialog, coinNum)
