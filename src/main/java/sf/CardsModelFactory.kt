/*
 * Chooses the card class from feed.type. "cta" gives CtaCard. "program" gives a program card
 * carrying the feed's link URL. Any other type, null included, gives FeedCardBase. Every card then
 * gets the feed and its title, uses screenName both as screen and as tracking source, and records
 * the feed id under "feed_id".
 */
package sf

import app.onboarding.cards.CtaCard
import app.onboarding.cards.FeedCardBase
import app.onboarding.cards.ProgramCardDataModel
import com.weldatra.advodroid.api.model.feed.Feed
import javax.inject.Inject

/** The card model that shows a feed of its type. */
class CardsModelFactory @Inject constructor() {
    fun create(feed: Feed, screenName: String?): FeedCardBase {
        val card = when (feed.type) {
            "cta" -> CtaCard()
            "program" -> ProgramCardDataModel().apply { linkUrl = feed.linkUrl }
            else -> FeedCardBase()
        }
        card.setFeed(feed)
        card.setCardTitle(feed.title)
        card.screenName = screenName
        card.trackingSource = screenName
        card.trackingContext["feed_id"] = feed.id
        return card
    }
}
