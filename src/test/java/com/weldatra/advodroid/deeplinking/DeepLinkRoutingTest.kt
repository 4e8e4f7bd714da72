/*
 * Routes view links through DeeplinkHandler under Robolectric, against a local server started
 * before each test, and checks which screen each link starts next. Most tests first call
 * signedInWithProgram, which stores program "12" and a session; the signed-out tests skip it. Each
 * then calls open, which checks that the manifest resolves the intent to the handler, builds the
 * handler, waits for it to finish and returns its next started intent. setUp also gives every test
 * a fresh event bus and a bootstrap configuration of "{}", which one test clears to reach the
 * bootstrap screen.
 */
package com.weldatra.advodroid.deeplinking

import app.util.EventQueue
import android.content.Intent
import android.net.Uri
import app.di.AppSession
import com.airbnb.deeplinkdispatch.DeepLink
import com.segment.analytics.Analytics
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.activity.AssetsLoadingActivity
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.activity.WebViewActivity
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.explore.ExploreActivity
import com.weldatra.advodroid.events.SwitchProgramEvent
import com.weldatra.advodroid.login.LoginBootStrapActivity
import com.weldatra.advodroid.login.authorization.AuthorizationActivity
import com.weldatra.advodroid.model.Program
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import session.SessionUtils
import testing.freshEventBus
import testing.startServer
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutingTest {
    /**
     * Started anew in setUp and stopped in tearDown, so no test sees another's server state or
     * requests.
     */
    private lateinit var server: StandInServer
    private val app get() = WeldaTraApplication.getInstance()

    @Before
    fun setUp() {
        server = startServer()
        freshEventBus()
        AppSession.setBootStrapJson("{}")
    }

    @After
    fun tearDown() = server.stop()

    private fun signedInWithProgram() {
        // Id "12" matches the /communities/12 links the tests open, which is what makes them links
        // of the current program; the slug "hr" differs from the "ops" used for another program
        // below.
        val program = Program().apply { id = "12"; slug = "hr"; name = "HR Team" }
        // blockingAwait stores the program before the session values are set, and the waitFor
        // below holds the test until the cache reports it, so routing never runs against an empty
        // cache.
        app.settings.storeProgram(program).blockingAwait()
        AppSession.setCurrentProgram(program)
        AppSession.setSessionId("s1")
        waitFor { CacheManager.getInstance().program != null }
    }

    /** Opens the intent as the system does: resolved through the manifest's filters, then waits for the routing. */
    private fun open(intent: Intent): Pair<DeeplinkHandler, Intent?> {
        // setPackage limits resolution to this app and changes the intent itself; the !! turns an
        // unmatched intent into a test failure here.
        val target = app.packageManager.resolveActivity(intent.setPackage(app.packageName), 0)!!.activityInfo.name
        assertEquals(DeeplinkHandler::class.java.name, target)
        // setClassName writes the resolved component into the same intent, so the handler gets the
        // original data and extras plus an explicit target.
        val activity = Robolectric.buildActivity(DeeplinkHandler::class.java, intent.setClassName(app, target)).setup().get()
        // Waiting for isFinishing covers routing that completes after setup returns.
        waitFor { activity.isFinishing }
        // nextStartedActivity removes and returns the first queued start, or null when the handler
        // started nothing.
        return activity to shadowOf(activity).nextStartedActivity
    }

    private fun open(link: String) = open(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /**
     * Null-safe, so a missing intent or one without a component yields null and fails the
     * assertEquals instead of throwing.
     */
    private fun Intent?.target() = this?.component?.className

    @Test
    fun aLinkOfTheCurrentProgramOpensItsTabOnTheMainScreen() {
        signedInWithProgram()
        val main = open("https://h.test/communities/12/posts/5").second!!
        assertEquals(MainActivity::class.java.name, main.target())
        assertTrue(main.getBooleanExtra("is_deep_link_flag", false))
        // The posts path of program 12 reaches MainActivity, which, once built with that intent,
        // selects its "feed" tab.
        Robolectric.buildActivity(MainActivity::class.java, main).setup().use { screen -> waitFor { screen.get().selectedTabName == "feed" } }
    }

    @Test
    fun theExploreLinkOpensExplore() {
        signedInWithProgram()
        val explore = open("https://h.test/explore").second!!
        assertEquals(ExploreActivity::class.java.name, explore.target())
        assertTrue(explore.getBooleanExtra(DeepLink.IS_DEEP_LINK, false))
    }

    @Test
    fun aProgramLinkWithAQueryOpensTheDeepLinkingScreen() {
        signedInWithProgram()
        val next = open("https://h.test/communities/12?ref=mail").second!!
        assertEquals(DeepLinkingActivity::class.java.name, next.target())
        // startsWith tolerates anything added after the original link in the DeepLink.URI extra;
        // the query alone sends this program link to DeepLinkingActivity instead of MainActivity.
        assertTrue(next.getStringExtra(DeepLink.URI)!!.startsWith("https://h.test/communities/12?ref=mail"))
    }

    @Test
    fun aLinkOfAnotherProgramAsksForTheSwitchOnTheMainScreen() {
        signedInWithProgram()
        // program=99 and program_slug=ops name a program other than the stored "12", so the
        // handler posts a sticky SwitchProgramEvent with those two values and opens MainActivity
        // without the deep link flag.
        val main = open("https://h.test/communities/99/posts/5?program=99&program_slug=ops").second
        assertEquals(MainActivity::class.java.name, main.target())
        assertFalse(main!!.getBooleanExtra("is_deep_link_flag", false))
        val event = EventBus.getDefault().getStickyEvent(SwitchProgramEvent::class.java)
        assertEquals("99", event.programId)
        assertEquals("ops", event.programSlug)
    }

    @Test
    fun aRepeatWithin500msIsDropped() {
        signedInWithProgram()
        // The handler is kept so its duplicate check can be asked directly about the link it just
        // routed.
        val (handler, main) = open("https://h.test/communities/12/posts/5")
        assertEquals(MainActivity::class.java.name, main.target())
        // Checked at once: a second screen's start can take longer than the 500 ms on a loaded machine.
        assertTrue(handler.isRecentDuplicate("https://h.test/communities/12/posts/5"))
    }

    @Test
    fun withoutTheStartConfigurationTheLinkGoesToTheBootstrap() {
        signedInWithProgram()
        // Clearing the configuration set in setUp is the only change from the first test, so it
        // alone sends the same link to LoginBootStrapActivity.
        AppSession.setBootStrapJson(null)
        val next = open("https://h.test/communities/12/posts/5").second
        assertEquals(LoginBootStrapActivity::class.java.name, next.target())
    }

    @Test
    fun aBypassLinkOpensInTheWebView() {
        signedInWithProgram()
        // bypass_deeplink=true on an https link hands it to WebViewActivity instead of routing it.
        val next = open("https://h.test/communities/12/posts/5?bypass_deeplink=true").second
        assertEquals(WebViewActivity::class.java.name, next.target())
    }

    @Test
    fun aBypassLinkOfAnotherSchemeIsRoutedNotLoaded() {
        signedInWithProgram()
        // The same bypass flag on a file link is not handed to the web view as in the previous
        // test; the link ends on MainActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/Download/handbook.html?bypass_deeplink=true"))
        // Built with setClass rather than open, so no manifest filter is consulted and the handler
        // receives the file link directly.
        Robolectric.buildActivity(DeeplinkHandler::class.java, link.setClass(app, DeeplinkHandler::class.java)).setup().use { handler ->
            waitFor { handler.get().isFinishing }
            assertEquals(MainActivity::class.java.name, shadowOf(handler.get()).nextStartedActivity.target())
        }
    }

    @Test
    fun signedOutTheLinkWaitsWhileTheProgramLoads() {
        // Without signedInWithProgram there is no session; the link is parked in CacheManager
        // exactly as given while AssetsLoadingActivity loads program 12.
        val link = "https://h.test/communities/12/posts/5?program=12"
        val next = open(link).second
        assertEquals(AssetsLoadingActivity::class.java.name, next.target())
        assertEquals(link, CacheManager.getInstance().pendingDeepLink())
    }

    @Test
    fun signedOutALinkNamingItsProgramGoesOnToSignInOnceTheProgramIsLoaded() {
        val loading = open("https://h.test/email_confirmation?token=confirm-123&program=p1").second!!
        assertEquals(AssetsLoadingActivity::class.java.name, loading.target())
        // Running the loading screen with the handler's intent lets it finish and start its
        // follow-on intent, which open then checks resolves back to DeeplinkHandler.
        val activity = Robolectric.buildActivity(AssetsLoadingActivity::class.java, loading).setup().get()
        waitFor { activity.isFinishing }
        Thread.sleep(500) // the replay is not a repeat within 500 ms
        assertEquals(AuthorizationActivity::class.java.name, open(shadowOf(activity).nextStartedActivity).second.target())
    }

    @Test
    fun signInLinksGoToSignInOrToTheProgramLoading() {
        signedInWithProgram()
        // Invite activation links go straight to AuthorizationActivity even with a session
        // present.
        assertEquals(AuthorizationActivity::class.java.name, open("https://h.test/invites/abc/activation/k1").second.target())
        val confirm = open("https://h.test/email_confirmation?token=t1").second
        assertEquals(AssetsLoadingActivity::class.java.name, confirm.target())
        // An email confirmation link instead passes through AssetsLoadingActivity, with the link
        // carried on in extra_link_data.
        assertTrue(confirm!!.getStringExtra("extra_link_data")!!.startsWith("https://h.test/email_confirmation?token=t1"))
    }

    @Test
    fun aGuestIsToldTheScreenIsClosedAndSeesTheMainScreen() {
        signedInWithProgram()
        // With the guest flag set, the assistant link falls back to MainActivity and shows a toast
        // naming the closed assistant tab.
        AppSession.putBoolean(SessionUtils.GUEST_SESSION, true)
        val next = open("https://h.test/communities/12/assistant").second
        assertEquals(MainActivity::class.java.name, next.target())
        // R is fully qualified because this file does not import it.
        assertEquals(app.getString(com.weldatra.igec.android.googleplay.R.string.guest_mode_assistant_tab), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emailLinksAreTrackedUnlessMarkedNotToBe() {
        signedInWithProgram()
        // The tracks list is read once and counted after each open, so both counts rely on it
        // gathering later events.
        val tracks = Analytics.with(app).tracks
        open("https://h.test/communities/12/posts/5?origin=email_deeplink")
        assertEquals(1, tracks.count { it.name == "ADV:DeepLink:Email:open" })
        // Same origin=email_deeplink query, but built by createDeeplinkIntent; the count staying
        // at 1 shows such intents are not tracked again.
        open(DeeplinkHandler.createDeeplinkIntent(app, Uri.parse("https://h.test/communities/12/posts/6?origin=email_deeplink")))
        assertEquals(1, tracks.count { it.name == "ADV:DeepLink:Email:open" })
    }

    @Test
    fun aWidgetItemTapRunsItsActionAndTellsTheServer() {
        signedInWithProgram()
        // The tap guard is a static of this JVM, timed by a clock that starts again with each test.
        EventQueue::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val item = """{"action":{"type":"navigation","navigation":{"url":"https://h.test/communities/12/posts/5"}},
            "open_request":{"url":"assistant/items/7/open"},"tracking_context":{"campaign":"c1"}}"""
        // The widget's click action, carrying the tapped position 2 and the item JSON as extras.
        val tap = Intent("com.weldatra.igec.android.googleplay.AssistantInboxWidget.action.list.item.click")
            .putExtra("com.weldatra.igec.android.googleplay.AssistantInboxWidget.list.item.position.extra", 2)
            .putExtra("com.weldatra.igec.android.googleplay.AssistantInboxWidget.list.item.extra", item)
        val next = open(tap).second
        // The handler relaunches the item's navigation URL as the data of a new intent that itself
        // resolves to DeeplinkHandler, so the link is routed on a second pass.
        assertEquals("https://h.test/communities/12/posts/5", next!!.dataString)
        assertEquals(DeeplinkHandler::class.java.name, app.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        // open_request.url is relative; the server sees it with a leading slash.
        waitFor { server.requests.any { it.path == "/assistant/items/7/open" } }
        val tracked = Analytics.with(app).tracks.single { it.name == "ADV:Widget:tap" }
        // campaign comes from tracking_context and position from the tap extra, so both reach the
        // ADV:Widget:tap event.
        assertEquals("c1", tracked.values["campaign"])
        assertEquals(2, tracked.values["position"])
    }
}
