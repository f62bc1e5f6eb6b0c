package VelvaVia

/**
 * 广告源附带的扩展配置，见 [parseScoreRecord]
 *
 * @property score 数值参数（开屏广告的拉取超时，毫秒）
 */
data class ScoreRecord(
    val id: Int,
    val score: Int,
    val title: String,
    val detail: String,
)
