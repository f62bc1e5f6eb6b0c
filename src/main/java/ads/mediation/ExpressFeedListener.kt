package ads.mediation

interface ExpressFeedListener {
    fun onAdShow(expressFeed: ExpressFeed<*>?)
    fun onAdClick(expressFeed: ExpressFeed<*>?)
}
