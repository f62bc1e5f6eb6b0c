/*
 * Holders expose the ad through getAd, and getData returns it by default.
 */
package ads.mediation

/** 信息流广告的持有者：广告对象（即 [getData]）、视图和上报信息 */
interface AdViewHolder : ExpressFeed<Any?> {
    fun getAd(): Any?

    override fun getData(): Any? = getAd()
}
