/*
 * Runs the feed viewer under Robolectric against the server from startServer. Each test loads a
 * feed through the app's repository, builds the viewer intent, and checks what the viewer did:
 * what its WebViews were handed, where navigation went, the full-screen container, the
 * acknowledgement footer and the footer buttons. The server's JSON state holds the feeds and is
 * also where footer actions are checked, through stored. setUp has to run before open, because the
 * article load is expected to carry the session id set there.
 */
package com.weldatra.advodroid.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.di.AppSession
import app.di.DaggerAppComponent
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.customviews.NestedWebView
import com.weldatra.igec.android.googleplay.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import postdetail.PostDetailFragment
import server.StandInServer
import testing.clickText
import testing.startServer
import testing.waitFor

/** The feed viewer opened as the feed list opens it, for each kind of content. */
@RunWith(RobolectricTestRunner::class)
class FeedViewerTest {
    /**
     * Started fresh in setUp and stopped after each test, so a like or bookmark from one test is
     * not seen in the next.
     */
    private lateinit var server: StandInServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startServer()
        // The article test later expects this exact value among the extra HTTP headers of its page
        // load.
        AppSession.setSessionId("s1")
    }

    @After
    fun stop() = server.stop()

    /**
     * Finds the feed's object in the server state by id, and first throws if no feed has that id.
     * It returns the object held in the state, so adding a property to it changes what the server
     * serves.
     */
    private fun stored(id: String) =
        server.state.getAsJsonObject("feed").getAsJsonArray("feeds").map { it.asJsonObject }.first { it["id"].asString == id }

    private fun open(id: String): FeedWebViewActivity {
        // The cast to the generated Dagger component reaches the repository provider. blockingGet
        // makes the feed fully loaded before the activity is built.
        val feed = (WeldaTraApplication.getAppComponent() as DaggerAppComponent.ApplicationComponentImpl)
            .feedRepositoryImplProvider.get().getFeedLive(id).blockingGet()
        // Only the id, the source "feed", the title and the link URL are passed; every other
        // optional argument is null.
        val intent = FeedWebViewActivity.newIntent(app, feed.id, null, null, null, "feed", null, feed.title, feed.linkUrl)
        // setup() runs the activity through create, start, resume and visible, so the WebViews
        // have been given their content by the time it returns.
        return Robolectric.buildActivity(FeedWebViewActivity::class.java, intent).setup().get()
    }

    /**
     * The Robolectric shadow records the last URL, the last data and the headers handed to the
     * WebView, which is what the assertions read.
     */
    private fun web(activity: FeedWebViewActivity, id: Int) = shadowOf(activity.findViewById<WebView>(id))

    @Test
    fun eachKindOfContentLoadsWhatTheViewerBuilds() {
        val welcome = open("f2")
        // Feed f2 is shown in specialWebView, which must be visible. It is filled from the stored
        // internal_content as data, not loaded from a URL.
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.specialWebView).visibility)
        assertEquals(stored("f2")["internal_content"].asString, web(welcome, R.id.specialWebView).lastLoadData.data)
        // Feeds f3 and f4 load their player URLs directly in web_view, while f5 is loaded as an
        // iframe string of data.
        assertEquals("https://player.vimeo.com/video/1", web(open("f3"), R.id.web_view).lastLoadedUrl)
        assertEquals("https://cdn.kaltura.example/p/1/v/2", web(open("f4"), R.id.web_view).lastLoadedUrl)
        assertEquals("<iframe src='https://www.youtube.com/embed/5'></iframe>", web(open("f5"), R.id.web_view).lastLoadData.data)
        val article = web(open("f1"), R.id.web_view)
        // An article loads its page from the contents path of the server, and the session id "s1"
        // must be one of the header values.
        assertEquals(server.url() + "contents/f1.html", article.lastLoadedUrl)
        assertTrue(article.lastAdditionalHttpHeaders.containsValue("s1"))
        // The link feed f7 loads its link URL unchanged.
        assertEquals("https://news.example/week", web(open("f7"), R.id.web_view).lastLoadedUrl)
    }

    @Test
    fun externalLinksLeaveThroughTheActionHandler() {
        val article = open("f1")
        val client = shadowOf(article.findViewById<WebView>(R.id.web_view)).webViewClient
        // A true return means the viewer does not load the foreign URL in place; instead it starts
        // a view intent for it, and the article stays open.
        assertTrue(client.shouldOverrideUrlLoading(article.webView, "https://elsewhere.example/page"))
        val started = shadowOf(article).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://elsewhere.example/page", started.dataString)
        assertFalse(article.isFinishing)
        val link = open("f7")
        // The same kind of navigation from the link feed f7 also closes the viewer.
        shadowOf(link.findViewById<WebView>(R.id.web_view)).webViewClient.shouldOverrideUrlLoading(link.webView, "https://elsewhere.example/")
        assertTrue(link.isFinishing)
    }

    @Test
    fun fullScreenVideoShowsAndHides() {
        val video = open("f3")
        val custom = View(video)
        // Calls showCustomView directly, the way a WebChromeClient would on full-screen video,
        // with a callback that does nothing.
        video.showCustomView(custom, object : WebChromeClient.CustomViewCallback { override fun onCustomViewHidden() {} })
        // The custom view must become the first child of the full-screen container while the
        // normal content is hidden.
        assertEquals(custom, video.findViewById<FrameLayout>(R.id.fullscreen_container).getChildAt(0))
        assertEquals(View.GONE, video.findViewById<View>(R.id.content_layout).visibility)
        video.hideCustomView()
        // Hiding empties the container again and makes the app bar visible.
        assertEquals(0, video.findViewById<FrameLayout>(R.id.fullscreen_container).childCount)
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.app_bar).visibility)
    }

    @Test
    fun scrollingAnArticleToTheBottomUpdatesItsPendingAcknowledgementOnce() {
        val article = open("f1")
        // Taken from the activity's own ViewModelProvider, so it is the same instance the screen
        // uses.
        val state = androidx.lifecycle.ViewModelProvider(article)[com.weldatra.advodroid.note.AcknowledgementViewModel::class.java].state
        assertTrue(state.value.showFooter)
        val web = article.findViewById<NestedWebView>(R.id.web_view)
        // Scrolling to y 40 counts as reaching the bottom of this article: the footer hides, and
        // the acknowledgement becomes enabled and visible.
        web.scrollTo(0, 40)
        assertFalse(state.value.showFooter)
        assertTrue(state.value.acknowledgement.enabled)
        assertEquals(View.VISIBLE, article.findViewById<View>(R.id.acknowledgement_container).visibility)
    }

    @Test
    fun aTapOnABookmarkedFeedRemovesTheBookmarkWithoutTheNotice() {
        // Changed in place before the viewer opens, so the viewer reads the feed as already
        // bookmarked.
        stored("f1").addProperty("bookmarked", true)
        clickText(open("f1").window.decorView, "Bookmark")
        // The server is updated after the click rather than during it, so the flag is awaited
        // instead of read once.
        waitFor { !stored("f1")["bookmarked"].asBoolean }
        // No toast here, while adding a bookmark in footerActsOnTheFeed shows the feed_bookmarked
        // text.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun footerActsOnTheFeed() {
        val article = open("f1")
        val root = article.window.decorView
        clickText(root, "Like")
        // Each footer action reaches the server state asynchronously, so every check on stored
        // waits.
        waitFor { stored("f1")["liked"].asBoolean }
        clickText(root, "Bookmark")
        waitFor { stored("f1")["bookmarked"].asBoolean }
        assertEquals(app.getString(R.string.feed_bookmarked), ShadowToast.getTextOfLatestToast())
        clickText(root, "Share")
        // Share opens a chooser, and on top of that it counts exactly one share on the server.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(article).nextStartedActivity.action)
        waitFor { stored("f1")["shares"].asInt == 1 }
        clickText(root, "Comments")
        // Comments open a separate comments web screen, checked by its class name.
        assertEquals(CommentsWebViewActivity::class.java.name, shadowOf(article).nextStartedActivity.component?.className)
        clickText(root, "Views")
        // Runs the main looper so the pending fragment transaction is committed before the
        // fragment manager is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertNotNull((article as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is PostDetailFragment })
        clickText(root, "More")
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog())
        clickText(root, "Acknowledge")
        // Acknowledging is checked on both sides: the server records acknowledged_at, and the view
        // model's feed picks up a non-null acknowledgedAt.
        waitFor { stored("f1")["attributes"].asJsonObject["acknowledgement"].asJsonObject.has("acknowledged_at") }
        waitFor { androidx.lifecycle.ViewModelProvider(article)[com.weldatra.advodroid.note.AcknowledgementViewModel::class.java].state.value.feed!!.attributes.acknowledgement.acknowledgedAt != null }
    }

    /** The viewer's bar (its own text styles) and the plain web screen's (the bar's theme) show light words on the blue. */
    @Test
    fun barWordsAreLightOnTheBlueBar() {
        // Collects the toolbar views that show the text. single() fails unless exactly one
        // matches, and a luminance above 0.5 counts as light.
        fun light(activity: Activity, text: String) = ArrayList<View>().also {
            activity.findViewById<View>(R.id.toolbar).findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
        }.single().let { Color.luminance((it as TextView).currentTextColor) > 0.5f }
        val viewer = open("f1")
        assertTrue(light(viewer, "Welcome to the program") && light(viewer, "weldatra.example"))
        // The plain web screen gets a title and a text but no URL; only the title in its bar is
        // checked.
        val terms = WebViewActivity.newIntentWithUrl(app, "Terms of service", "Be kind to each other.", null, false)
        assertTrue(light(Robolectric.buildActivity(WebViewActivity::class.java, terms).setup().get(), "Terms of service"))
    }

    @Test
    fun aMissingFeedClosesWithTheMessage() {
        // create() alone is enough, because the unknown id "gone" already finishes the screen and
        // shows the api_404_error text.
        val activity = Robolectric.buildActivity(FeedWebViewActivity::class.java,
            FeedWebViewActivity.newIntent(app, "gone", null, null, null, "feed", null, null, null)).create().get()
        assertTrue(activity.isFinishing)
        assertEquals(app.getString(R.string.api_404_error), ShadowToast.getTextOfLatestToast())
    }
}
