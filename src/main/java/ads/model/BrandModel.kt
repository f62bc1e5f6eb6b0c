package ads.model

/** 广告位内并行请求的广告源 */
data class BrandModel(
    val items: List<WaterfallEntry?>?
)
