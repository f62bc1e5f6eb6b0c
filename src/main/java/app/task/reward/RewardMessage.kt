package app.task.reward

data class RewardMessage(public val coinNum: Int) {
}
