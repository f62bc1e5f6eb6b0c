package VelvaVia

/**
 * 奖励的模型
 * @property rewardName 奖励名称
 * @property rewardAmount 奖励数量
 */
data class RewardItem(val rewardName : String, val rewardAmount : Int)
