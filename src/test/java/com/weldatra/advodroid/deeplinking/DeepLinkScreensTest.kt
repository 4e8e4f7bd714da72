/*
 * Starts the deep link screens directly with Robolectric and checks what each shows.
 * DeepLinkingActivity opens a ContentDeepLinkDialogFragment preview for content-like links;
 * otherwise it starts MainActivity and finishes. DeepLinkingSingleFeedItemActivity hosts a
 * FeedItemFragment for a given feed item, or shows a not-found toast and finishes. No server is
 * started; a @Before step resets PermissionChecker's static counters by reflection before each
 * test.
 */
package com.weldatra.advodroid.deeplinking

import android.content.Intent
import base.ContentDeepLinkDialogFragment
import com.google.gson.Gson
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.igec.android.googleplay.R
import feed.FeedItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import app.util.PermissionChecker
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeepLinkScreensTest {
    private val app get() = WeldaTraApplication.getInstance()

    /** The app's activity count is static: start counting afresh on this test's application. */
    @Before
    fun countActivitiesAfresh() {
        for ((name, value) in listOf("following" to false, "activityCount" to 0))
            // The names must match PermissionChecker's declared statics exactly, or
            // getDeclaredField throws and every test fails in setup.
            PermissionChecker::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        // Called only after both fields are reset, so refresh starts from the cleared values.
        PermissionChecker.refresh()
    }

    /** DeepLinkingActivity as DeepLinkDispatch starts it: flagged as a deep link, with the link's text. */
    private fun webLink(link: String) = Robolectric.buildActivity(
        DeepLinkingActivity::class.java,
        Intent(app, DeepLinkingActivity::class.java).putExtra("is_deep_link_flag", true).putExtra("deep_link_uri", link)
    ).setup()

    /**
     * The nullable cast gives null when no fragment has that tag, which the assertNull below
     * relies on.
     */
    private fun preview(activity: DeepLinkingActivity) =
        activity.supportFragmentManager.findFragmentByTag("ContentDeepLinkDialogFragment") as ContentDeepLinkDialogFragment?

    @Test
    fun contentWebLinksOpenTheirPreviewOthersTheMainScreen() {
        // Three link forms that all open the preview: a contents path, a posts path and a #feed
        // fragment.
        for (link in listOf("https://h.test/communities/12/contents/5", "https://h.test/communities/12/posts/5", "https://h.test/communities/12#feed/5")) {
            val controller = webLink(link)
            // The link reaches the preview's "deep_link" argument unchanged, and the screen stays
            // open beneath it.
            assertEquals(link, preview(controller.get())!!.requireArguments().getString("deep_link"))
            assertTrue(!controller.get().isFinishing)
            controller.destroy()
        }
        // Alone (no screen beneath), another link opens the main screen.
        val other = webLink("https://h.test/communities/12/profile").get()
        assertNull(preview(other))
        // Without a preview, the screen starts MainActivity and then finishes itself.
        assertEquals(MainActivity::class.java.name, shadowOf(other).nextStartedActivity.component!!.className)
        assertTrue(other.isFinishing)
    }

    @Test
    fun aLinkWithASpaceInItsQueryOpensItsPreview() {
        // The space in the query stays as typed, and the preview still receives the exact text.
        val link = "https://h.test/communities/12?ref=weekly mail#feed/5"
        val controller = webLink(link)
        assertEquals(link, preview(controller.get())!!.requireArguments().getString("deep_link"))
        controller.close()
    }

    @Test
    fun theSingleFeedItemScreenShowsTheGivenItem() {
        val feed = Gson().fromJson("""{"id":"f5"}""", Feed::class.java)
        val activity = Robolectric.buildActivity(
            DeepLinkingSingleFeedItemActivity::class.java,
            DeepLinkingSingleFeedItemActivity.createIntent(app, feed, "profile")
        ).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.root_container) as FeedItemFragment
        assertEquals("profile", fragment.requireArguments().getString("deep_link_origin"))
        // Matching "\"f5\"" with its quotes shows that feed_item_id holds the item as JSON text,
        // not as the bare id.
        assertTrue(fragment.requireArguments().getString("feed_item_id")!!.contains("\"f5\""))
    }

    @Test
    fun anAbsentFeedItemShowsTheNotFoundMessage() {
        // An intent with no feed item at all.
        val activity = Robolectric.buildActivity(
            DeepLinkingSingleFeedItemActivity::class.java,
            Intent(app, DeepLinkingSingleFeedItemActivity::class.java)
        ).setup().get()
        assertEquals(app.getString(R.string.api_404_error), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
