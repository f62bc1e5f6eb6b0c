package ads.model

data class Waterfall(
    val waterfall: List<WaterfallEntry>?
)
