package analytics

/** Reading of a feed item: how far it was scrolled ("0-<percent>", scroll count) and how long it was open (seconds). */
object FeedAnalytics {
    @JvmStatic
    fun trackScrollDepth(feedItemId: String?, depth: String, scrollCount: Int) =
        Analytics.track("ADV:Content:ScrollDepth", mapOf("feed_item_id" to feedItemId, "depth" to depth, "scroll_count" to scrollCount))

    @JvmStatic
    fun trackReadTime(feedItemId: String?, seconds: Long) =
        Analytics.track("ADV:Content:ReadTime", mapOf("feed_item_id" to feedItemId, "seconds" to seconds))
}
