package ads.mediation

interface FeedItemCallback {
    fun onFeedItemClick(adPosition: Int, expressFeed: ExpressFeed<*>)
}
