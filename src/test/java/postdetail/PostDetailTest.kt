/*
 * Tests the post-detail sheet, whose Compose content is read through the semantics helpers
 * composeTexts and composeNodes. Posts are either loaded from the local server through the feed
 * repository, or put into the CacheManager cache by hand. Every test starts the server and sets
 * session s1, and some tests change the session to show other viewer states. openSheet builds a
 * FeedWebViewActivity for the feed and clicks its Views text. The tests then cover an author's and
 * a reader's post, a guest, a user with registration pending, a short likes page, and a long
 * description.
 */
package postdetail

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.article.ui.ReactionsList
import app.di.AppSession
import app.di.DaggerAppComponent
import com.google.gson.Gson
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.activity.FeedWebViewActivity
import com.weldatra.advodroid.api.model.ReactionsResponse
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.userprofile.UserProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import testing.clickText
import testing.composeNodes
import testing.composeTexts
import testing.startServer
import testing.tapTextPart
import session.SessionUtils
import testing.waitFor
import androidx.compose.ui.semantics.getOrNull

/** The post-detail sheet, opened from the feed viewer's "Views". */
@RunWith(RobolectricTestRunner::class)
class PostDetailTest {
    private lateinit var server: StandInServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startServer()
        AppSession.setSessionId("s1")
    }

    @After
    fun stop() = server.stop()

    private fun openSheet(feed: Feed): FeedWebViewActivity {
        val viewer = Robolectric.buildActivity(FeedWebViewActivity::class.java,
            FeedWebViewActivity.newIntent(app, feed.id, null, null, null, "feed", null, feed.title, feed.linkUrl)).setup().get()
        clickText(viewer.window.decorView, "Views")
        // Runs the work posted by the click, so the sheet starts composing before the test reads
        // it.
        ShadowLooper.idleMainLooper()
        return viewer
    }

    /**
     * Blocks on the repository's getFeedLive, so the post is loaded from the server before the
     * viewer opens.
     */
    private fun fetched(id: String) = (WeldaTraApplication.getAppComponent() as DaggerAppComponent.ApplicationComponentImpl)
        .feedRepositoryImplProvider.get().getFeedLive(id).blockingGet()

    @Test
    fun anAuthorsPostShowsEditStatsChannelsAndTheLikesThatFit() {
        val viewer = openSheet(fetched("f8"))
        val root = viewer.window.decorView
        // The overflow label appears only after the likes row has been laid out, so the test waits
        // for it before reading all texts.
        waitFor { composeTexts(root).contains("2 more") }
        val texts = composeTexts(root)
        assertTrue(texts.containsAll(listOf("Edit", "DETAILS", "My safety checklist", "content_article", "Views", "31",
            "CHANNELS", "Plant news", "Safety", "LIKES", "The checklist I use every morning.")))
        // This notice shows that sharing is locked for the post.
        assertTrue(texts.contains("THIS CONTENT CANNOT BE SHARED"))
        clickText(root, "Safety")
        val channel = shadowOf(viewer).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, channel.action)
        assertTrue(channel.dataString!!.endsWith("/channels/c2"))
        // Avatars are taken to be the nodes that are clickable but carry no text, and the last one
        // must open a user profile.
        val avatars = composeNodes(root).filter { node ->
            node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null &&
                node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text) == null
        }
        avatars.last().config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        assertEquals(UserProfileActivity::class.java.name, shadowOf(viewer).nextStartedActivity.component?.className)
    }

    @Test
    fun aFirstPageOfLikesShorterThanTheirTotalShowsTheLikesItHolds() {
        // The total says 10 but the page holds one like, and the LIKES heading must still appear.
        val page = Gson().fromJson("""{"reaction_info": {"total": 10},
            "reactions": [{"id": "r1", "user_avatar_info": {"user_id": "u2", "name": "Ana Lima"}}]}""", ReactionsResponse::class.java)
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // The list is composed on its own in a bare ComponentActivity, without the sheet around
        // it.
        screen.get().setContent { ReactionsList(page, true, false, true, {}, {}) }
        ShadowLooper.idleMainLooper()
        assertTrue(composeTexts(screen.get().window.decorView).contains("LIKES"))
        screen.close()
    }

    @Test
    fun aReadersPostHidesEditAndStatsAndAGuestOrARegisteringUserSeesTheirLockedNotice() {
        val reader = openSheet(fetched("f1"))
        waitFor { composeTexts(reader.window.decorView).contains("LIKES") }
        val texts = composeTexts(reader.window.decorView)
        // f1 is someone else's post, so edit, the view count and channels are all absent.
        assertFalse(texts.contains("Edit"))
        assertFalse(texts.contains("31"))
        assertFalse(texts.contains("CHANNELS"))
        // A null session stands for a guest. The guest's post is put into the cache so the sheet
        // can find it without a server call.
        AppSession.setSessionId(null)
        val guestFeed = Gson().fromJson("""{"id": "g1", "title": "Open day", "link_url": "https://open.example/day", "attributes": {"id": "g1"}}""", Feed::class.java)
        CacheManager.getInstance().getCache()["g1"] = guestFeed
        val guest = openSheet(guestFeed)
        waitFor { composeTexts(guest.window.decorView).contains(app.getString(com.weldatra.igec.android.googleplay.R.string.guest_mode_likes_list)) }
        AppSession.setSessionId("s1")
        // Signed in again but with registration pending, the same post shows the registering
        // notice in place of the likes.
        AppSession.putBoolean(SessionUtils.REGISTRATION_PENDING, true)
        val registering = openSheet(guestFeed)
        waitFor { composeTexts(registering.window.decorView).contains(app.getString(com.weldatra.igec.android.googleplay.R.string.registering_mode_likes_list)) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured for real, so the description overflows its three lines
    fun aLongDescriptionReadsMoreAndLessAndOpensItsLinks() {
        // Six repeats make the text longer than the collapsed lines, and the link sits at the very
        // end, so it is hidden until the description is expanded.
        val description = "Walk the plant floor with your team lead before the shift starts. ".repeat(6) +
            "The route is on https://plant.example/walk for all."
        val feed = Gson().fromJson("""{"id": "d1", "title": "Safety walk", "link_url": "https://plant.example/d1",
            "description": "$description", "attributes": {"id": "d1"}}""", Feed::class.java)
        CacheManager.getInstance().getCache()["d1"] = feed
        val viewer = openSheet(feed)
        val root = viewer.window.decorView
        waitFor { composeTexts(root).any { it.endsWith("...Read more") } }
        // While collapsed, the description ends in the Read more label and the link text is not
        // shown.
        assertFalse(composeTexts(root).any { it.contains("plant.example/walk") })
        tapTextPart(root, "Read more")
        waitFor { composeTexts(root).any { it.endsWith("for all. Read less") } }
        // After expanding, tapping the link text opens its full address in another activity, and
        // Read less collapses the text again.
        tapTextPart(root, "plant.example/walk")
        assertEquals("https://plant.example/walk", shadowOf(viewer).nextStartedActivity.dataString)
        tapTextPart(root, "Read less")
        waitFor { composeTexts(root).any { it.endsWith("...Read more") } }
    }
}
