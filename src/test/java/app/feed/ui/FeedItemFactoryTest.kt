/*
 * Checks that FeedItemFactory.createItem turns a feed with twelve buttons and a trailing null into
 * a TLC item. Only the first ten buttons are kept, each with its text and image url, and the
 * feed's action, position and location are carried into the item.
 */
package app.feed.ui

import com.google.gson.Gson
import com.weldatra.advodroid.api.model.feed.Feed
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A feed with buttons becomes a TLC item of at most ten buttons. */
@RunWith(RobolectricTestRunner::class)
class FeedItemFactoryTest {
    @Test
    fun aFeedOfButtonsBecomesATlcItemOfTheFirstTen() {
        val buttons = (1..12).joinToString(",") { """{"button_text": "B$it", "button_image_url": "i$it.png"}""" }
        val feed = Gson().fromJson("""{"id": "t1", "attributes": {"action": "open", "buttons": [$buttons, null]}}""", Feed::class.java)
        val item = FeedItemFactory.createItem(feed, 3, "feed", "u1", "g1")
        assertEquals((1..10).map { "B$it" }, item.config.buttons.map { it.text })
        assertEquals("i1.png", item.config.buttons[0].imageUrl)
        assertEquals("open", item.config.action)
        // The position passed as the Int 3 is stored as the string 3.
        assertEquals("3", item.position)
        assertEquals("feed", item.location)
    }
}
