/*
 * Opens CommentsWebViewActivity with the intent built by createIntent, as the feed screens do. The
 * WebView loads /auth/webview on the session base URL, with the comments path as redirect_to and
 * the location data as query parameters. Closing returns the feed id with RESULT_OK, even after
 * recreation from saved state without that extra, and starts MainActivity before finishing.
 */
package com.weldatra.advodroid.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import app.di.AppSession
import app.util.PermissionChecker
import com.weldatra.igec.android.googleplay.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The comments of a feed, opened as the feed screens open them. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The base URL and session are set before any activity is built, because the loaded URL is
     * built from them.
     */
    init {
        AppSession.setBaseUrl("http://127.0.0.1:9")
        AppSession.setSessionId("s1")
    }

    /**
     * "f1" appears in the redirect path, "u1" as the profile id, "feed" as the location, and
     * "feed-1" as the returned feed id.
     */
    private fun intent() = CommentsWebViewActivity.createIntent(app, "f1", "feed-1", null, "u1", "-1", "feed")

    @Test
    fun loadsTheCommentsPageOfTheFeed() {
        val activity = Robolectric.buildActivity(CommentsWebViewActivity::class.java, intent()).setup().get()
        val url = Uri.parse(shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals("127.0.0.1", url.host)
        assertEquals("/auth/webview", url.path)
        assertEquals("/webview/contents/f1/comments", url.getQueryParameter("redirect_to"))
        assertEquals("u1", url.getQueryParameter("location_data[profile_id]"))
        assertEquals("feed", url.getQueryParameter("location_data[location]"))
        assertEquals("Comments", activity.supportActionBar!!.title)
    }

    @Test
    fun closeReturnsTheFeedIdAlsoAfterRecreationAndOpensTheMainScreenAsTaskRoot() {
        val controller = Robolectric.buildActivity(CommentsWebViewActivity::class.java, intent()).setup()
        val saved = Bundle()
        controller.saveInstanceState(saved)
        // The recreated activity lacks the "feed_id" extra, so the returned id can only come from
        // the saved state.
        val recreated = Robolectric.buildActivity(CommentsWebViewActivity::class.java, intent().apply { removeExtra("feed_id") })
            .setup(saved).get()
        // Sets PermissionChecker's private static activityCount to 0 by reflection before closing;
        // with that count, close starts MainActivity, as asserted below.
        PermissionChecker::class.java.getDeclaredField("activityCount").apply { isAccessible = true }.setInt(null, 0)
        recreated.onCloseClicked()
        assertEquals(Activity.RESULT_OK, shadowOf(recreated).resultCode)
        assertEquals("feed-1", shadowOf(recreated).resultIntent.getStringExtra("feed_id"))
        assertEquals(MainActivity::class.java.name, shadowOf(recreated).nextStartedActivity.component?.className)
        assertTrue(recreated.isFinishing)
    }
}
