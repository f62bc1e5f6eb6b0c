/*
 * Holds one slot's layers. slotId and brandModel only alias id and brand.
 */
package ads.model

/**
 * 广告位：竞价层、品牌层和瀑布流层的广告源
 */
data class ParallelAd(
    val id: Int,
    val name: String?,
    val type: Int,
    val order: Int,
    val biddingWaterfall: BiddingWaterfall?,
    val brand: BrandModel?,
    val waterfall: Waterfall?,
) {
    val slotId: Int get() = id
    val brandModel: BrandModel? get() = brand
}
