package ke

import app.cards.BaseCardModel
import com.weldatra.advodroid.api.model.FeedResponse
import sf.CardsModelFactory

/** A page of resources as cards of a program. */
class CardsMapper(private val factory: CardsModelFactory = CardsModelFactory()) {
    fun map(response: FeedResponse, programId: Int): List<BaseCardModel> =
        response.feedItems.map { feed -> factory.create(feed, "resources").also { it.trackingContext["program_id"] = programId.toString() } }
}
