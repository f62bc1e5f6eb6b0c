package ads.model

data class BiddingWaterfall(
    val biddingTime: Int,
    val waterfall: List<WaterfallEntry>?
)
