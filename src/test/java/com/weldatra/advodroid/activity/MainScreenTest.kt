/*
 * Starts MainActivity under Robolectric after setting up the stored program, flags and session
 * that loading leaves behind. It then checks the bottom tabs, how the selected tab is chosen from
 * saved state, deep links and the tab extra, and what onResume does with a pending deep link,
 * submit or switch notice. It also checks the notification permission request, the Play services
 * dialogs and the screen's answers to EventBus events. Static switches are reset in setUp, and a
 * test that needs another value sets it after signedInWithProgram and before start.
 */
package com.weldatra.advodroid.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.di.AppSession
import app.util.EventQueue
import com.google.android.gms.common.GooglePlayServicesAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.segment.analytics.Analytics
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.events.AssistantEvent
import com.weldatra.advodroid.events.FeedFiltersSelectEvent
import com.weldatra.advodroid.events.FeedScrollEvent
import com.weldatra.advodroid.events.ProgramMembershipDataChanged
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent
import com.weldatra.advodroid.model.FeatureFlag
import com.weldatra.advodroid.model.Program
import com.weldatra.advodroid.submitcontent.SubmitContentActivity
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import settings.NotificationPreferences
import testing.freshEventBus
import testing.startServer
import testing.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startServer()
        freshEventBus()
        // Asking for notification permission is off by default, so only the two permission tests
        // see a request.
        NotificationPreferences.setShouldRequestPermission(false)
        GooglePlayServicesAvailability.setUpdateRequired(false)
        app.features.FeatureFlags.update(null)
    }

    /** Closes the last main screen too, so that nothing of it runs on into the next test. */
    @After
    fun tearDown() {
        // last is null when a test never called start, and then nothing is closed.
        last?.pause()?.stop()?.destroy()
        server.stop()
    }

    /** The program as the loading screen leaves it: stored and selected, its flags stored, the session signed in. */
    private fun signedInWithProgram(vararg flags: String) {
        // The id "12" matches the communities/12 segment in every deep link the tests use.
        val program = Program().apply { id = "12"; slug = "hr"; name = "HR Team" }
        val repository = WeldaTraApplication.getInstance().settings
        // Each flag name becomes an enabled FeatureFlag parsed from JSON. The flags are stored
        // before the program, both on the io scheduler, and the result is awaited so the screen
        // finds them on start.
        repository.storeFeatureFlags(flags.map { Gson().fromJson("""{"name":"$it","enabled":true}""", FeatureFlag::class.java) })
            .andThen(repository.storeProgram(program)).subscribeOn(Schedulers.io()).blockingAwait()
        AppSession.setCurrentProgram(program)
        AppSession.setSessionId("s1")
        AppSession.setUserId("u1")
    }

    /**
     * The newest main screen's controller, closed by the next start or by tearDown.
     */
    private var last: ActivityController<MainActivity>? = null

    /** Starts the main screen, closing the one started before (two live feed lists share and refetch one list). */
    private fun start(intent: Intent = MainActivity.createIntent(WeldaTraApplication.getInstance()), state: Bundle? = null):
            ActivityController<MainActivity> {
        last?.pause()?.stop()?.destroy()
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        // setup(state) passes the bundle to onCreate and onRestoreInstanceState, which is how
        // routingRules supplies saved state.
        if (state == null) controller.setup() else controller.setup(state)
        // The selected tab name stays empty until routing has chosen a tab, so start only returns
        // once that has happened.
        waitFor { controller.get().selectedTabName.isNotEmpty() }
        return controller.also { last = it }
    }

    /**
     * Marks the intent as a deep link and carries the link as a string extra, which is the form
     * the main screen reads it in.
     */
    private fun deepLink(link: String) = MainActivity.createIntent(WeldaTraApplication.getInstance())
        .putExtra("is_deep_link_flag", true).putExtra("deep_link_uri", link)

    /**
     * Reads the titles of the bottom bar's menu items in menu order.
     */
    private fun tabs(activity: MainActivity) = activity.mViewBinder.bottomNavigation.menu.let { menu ->
        (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    @Test
    fun mainShellShowsTheProgramsTabsAndBackground() {
        signedInWithProgram("user_profile")
        val activity = start().get()
        // The flags reach the bar through Room's LiveData, which answers later; the bar is rebuilt then.
        waitFor { tabs(activity) == listOf("Feed", "Assistant", "Profile", "Settings") }
        // Every tab's word shows, not the selected one's alone (the tabs have no icons).
        val bar = activity.mViewBinder.bottomNavigation
        assertTrue(tabs(activity).all { ArrayList<View>().also { views -> bar.findViewsWithText(views, it, View.FIND_VIEWS_WITH_TEXT) }.any(View::isShown) })
        // The view model reports the background asynchronously; once it does, both the window and
        // the body must have one.
        waitFor { activity.mViewModel.hasBackground.value }
        assertTrue(activity.window.decorView.background != null && activity.mViewBinder.body.background != null)
    }

    @Test
    fun withoutTheProfileFlagThereIsNoProfileTabAndTheTabSurvivesRecreation() {
        signedInWithProgram()
        val controller = start()
        // Without user_profile the Profile tab is left out, so item id 2 selects settings in this
        // three-tab bar.
        assertEquals(listOf("Feed", "Assistant", "Settings"), tabs(controller.get()))
        controller.get().mViewBinder.bottomNavigation.selectedItemId = 2
        assertEquals("settings", controller.get().selectedTabName)
        // recreate saves and restores instance state, so the settings tab must come back from the
        // bundle.
        controller.recreate()
        waitFor { controller.get().selectedTabName == "settings" }
    }

    @Test
    fun tabRoutingFollowsTheDeepLinkThenTheTabExtraAndRoutesNewIntents() {
        signedInWithProgram()
        val controller = start(deepLink("https://h.test/communities/12/services"))
        assertEquals("assistant", controller.get().selectedTabName)
        // A services link opens the assistant tab and leaves a sticky AssistantEvent whose data is
        // "1".
        assertEquals("1", EventBus.getDefault().getStickyEvent(AssistantEvent::class.java).data)

        // newIntent routes while the screen is already running. A feed_filters link selects the
        // feed tab and posts f7 as a sticky filter event.
        controller.newIntent(deepLink("https://h.test/communities/12/feed_filters/f7"))
        assertEquals("feed", controller.get().selectedTabName)
        assertEquals("f7", EventBus.getDefault().getStickyEvent(FeedFiltersSelectEvent::class.java).id)

        // A tab intent without a deep link selects the tab it names.
        controller.newIntent(MainActivity.createIntentForTab(controller.get(), "settings"))
        assertEquals("settings", controller.get().selectedTabName)
    }

    @Test
    fun routingRules() {
        signedInWithProgram()
        // An assistant link posts its path for the assistant tab and opens the tab it names.
        val assistant = start(deepLink("https://h.test/communities/12/assistant/inbox")).get()
        // The path after assistant, here inbox, becomes the event data.
        assertEquals("assistant", assistant.selectedTabName)
        assertEquals("inbox", EventBus.getDefault().getStickyEvent(AssistantEvent::class.java).data)
        // Posts go to the feed.
        EventBus.getDefault().removeAllStickyEvents()
        // The deep link wins over the selected_tab extra on the same intent.
        val post = start(deepLink("https://h.test/communities/12/posts/5").putExtra("selected_tab", "settings")).get()
        assertEquals("feed", post.selectedTabName)
        // Saved state comes before the deep link.
        val saved = start(deepLink("https://h.test/communities/12/posts/5"), Bundle().apply { putString("selected_tab", "settings") }).get()
        // The bundle's selected_tab wins over the post link that would otherwise pick the feed.
        assertEquals("settings", saved.selectedTabName)
        // The tab extra is used once: it is taken off the intent.
        val tab = MainActivity.createIntentForTab(WeldaTraApplication.getInstance(), "assistant")
        assertEquals("assistant", start(tab).get().selectedTabName)
        // The extra is removed from the very intent object passed to start, so reading it
        // afterwards gives null.
        assertNull(tab.getStringExtra("selected_tab"))
    }

    @Test
    fun anImageSharedIntoTheAppIsOnTheComposeScreenAndUploadsAsShared() {
        signedInWithProgram()
        // The tap guard is a static of this JVM, timed by a clock that starts again with each test.
        EventQueue::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // 157 bytes, each equal to its own index, so the upload size on the server can be checked
        // exactly.
        val image = File(WeldaTraApplication.getInstance().cacheDir, "line.png").apply { writeBytes(ByteArray(157) { it.toByte() }) }
        // The share comes in through the blank share screen; the main screen started next is what
        // opens the compose screen.
        Robolectric.buildActivity(ShareIntentBlankActivity::class.java, Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image)).putExtra(Intent.EXTRA_TEXT, "Look at the new line")).setup()
        val main = start().get()
        // Drains started intents until the compose one. first throws if the sequence reaches null
        // without finding it.
        val compose = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == SubmitContentActivity::class.java.name }
        val root = Robolectric.buildActivity(SubmitContentActivity::class.java, compose).setup().get().window.decorView
        // The shared text and the OK button both hold "ok".
        val views = ArrayList<View>().also { root.findViewsWithText(it, "ok", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals("Look at the new line", views.filterIsInstance<EditText>().single().text.toString())
        // The OK button must already be enabled before it is clicked.
        views.filterIsInstance<Button>().single().apply { assertTrue(isEnabled) }.performClick()
        val uploads = server.state.getAsJsonObject("content").getAsJsonObject("uploads")
        // The server numbers uploads, and the first one must arrive with all 157 bytes.
        waitFor { uploads["1"]?.asJsonObject?.get("size")?.asInt == 157 }
        assertEquals("line.png", uploads["1"].asJsonObject["name"].asString)
    }

    @Test
    fun onResumeOpensThePendingDeepLinkThenThePendingSubmitThenShowsTheSwitchOnce() {
        signedInWithProgram()
        val controller = start()
        val activity = controller.get()
        // Drains every intent started during start, so later checks see only what onResume starts.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        val cache = activity.cacheManager
        cache.storePendingDeepLink("https://h.test/communities/12/posts/5")
        cache.setPendingSubmitBundle(Bundle().apply { putString("intent_type", "text/plain") })
        // A deep link and a submit are both pending, yet one resume opens only the deep link,
        // clears it, and starts nothing else.
        controller.pause().resume()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(DeeplinkHandler::class.java.name, link.component!!.className)
        assertEquals("https://h.test/communities/12/posts/5", link.dataString)
        assertNull(cache.pendingDeepLink())
        assertNull(shadowOf(activity).nextStartedActivity)

        // The second resume opens the pending submit, carrying its intent_type as the intent type,
        // and clears the bundle.
        controller.pause().resume()
        val submit = shadowOf(activity).nextStartedActivity
        assertEquals(SubmitContentActivity::class.java.name, submit.component!!.className)
        assertEquals("text/plain", submit.type)
        assertNull(cache.pendingSubmitBundle())

        cache.setPendingTabSwitch(true)
        // A pending switch shows the snackbar with the program name on resume and then clears the
        // flag.
        controller.pause().resume()
        assertEquals("Switched community to HR Team", snackbarText(activity))
        assertTrue(!cache.hasPendingTabSwitch())
    }

    private fun snackbarText(activity: MainActivity): String? {
        // The snackbar is shown through the main looper, so the looper is run before the views are
        // searched.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val views = ArrayList<android.view.View>()
        activity.window.decorView.findViewsWithText(views, "Switched community", android.view.View.FIND_VIEWS_WITH_TEXT)
        // Returns null when no TextView with "Switched community" is found.
        return (views.firstOrNull() as? TextView)?.text?.toString()
    }

    /** The main screen's own request; SuperActivity also asks on every screen through PermissionChecker (code 1982). */
    private fun ownRequest(activity: MainActivity) = shadowOf(activity).lastRequestedPermission?.takeIf { it.requestCode != 1982 }

    @Test
    fun notificationPermissionIsAskedOnce() {
        signedInWithProgram()
        NotificationPreferences.setShouldRequestPermission(true)
        // The first start asks for POST_NOTIFICATIONS alone, and the second start must not ask
        // again.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, ownRequest(start().get())?.requestedPermissions?.single())
        assertNull(ownRequest(start().get()))
    }

    @Test
    fun notificationPermissionIsNotAskedWhenGranted() {
        signedInWithProgram()
        NotificationPreferences.setShouldRequestPermission(true)
        shadowOf(WeldaTraApplication.getInstance()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With the permission already granted nothing is requested at all, and the stored wish to
        // ask stays true.
        assertNull(shadowOf(start().get()).lastRequestedPermission)
        assertTrue(NotificationPreferences.shouldRequestPermission())
    }

    @Test
    fun playServicesDialogsFollowTheThreeCases() {
        signedInWithProgram()
        // Up to date and "not now" unset: nothing.
        start()
        assertNull(ShadowDialog.getLatestDialog())
        // Update needed, "not now" unset: the install dialog, tracked as shown.
        GooglePlayServicesAvailability.setUpdateRequired(true)
        start()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Showing the install dialog also sends the load event to Analytics.
        assertTrue(Analytics.with(WeldaTraApplication.getInstance()).tracks.any { it.name == "ADV:GooglePlayServNotif:load" })
        ShadowDialog.getLatestDialog().dismiss()
        // Dismissing the dialog and resetting the shadow make the next getLatestDialog start from
        // none.
        ShadowDialog.reset()
        // Up to date again with "not now" set: the notice.
        GooglePlayServicesAvailability.setUpdateRequired(false)
        AppSession.setPlayServicesNotNow(true)
        start()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("Google Play services is up to date.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eventBusEventsDoWhatTheSubscribersSay() {
        signedInWithProgram()
        val controller = start()
        val activity = controller.get()
        // Moves off the feed first, so that the return to feed after the switch is observable.
        activity.mViewBinder.bottomNavigation.selectedItemId = 2
        // A program switch with a link rebuilds the tabs on the feed and leaves the message for the next resume.
        EventBus.getDefault().post(SwitchProgramUpdateUIEvent(true))
        assertEquals("feed", activity.selectedTabName)
        // With a link, the message is not shown now but left as a pending switch for the next
        // resume.
        assertTrue(activity.cacheManager.hasPendingTabSwitch())
        waitFor { activity.mViewModel.hasBackground.value }
        // Without a link, no message.
        activity.cacheManager.setPendingTabSwitch(false)
        EventBus.getDefault().post(SwitchProgramUpdateUIEvent(false))
        assertTrue(!activity.cacheManager.hasPendingTabSwitch())
        // Scrolling the feed down slides the bar out.
        EventBus.getDefault().post(FeedScrollEvent(1))
        // The bar must end up moved down by exactly its own height; that happens after the
        // animation, hence the wait.
        waitFor { activity.mViewBinder.bottomNavigation.translationY == activity.mViewBinder.bottomNavigation.height.toFloat() }
        // A changed membership checks Play services again.
        GooglePlayServicesAvailability.setUpdateRequired(true)
        // Play services were set to need an update just before, so the dialog shows only if this
        // event triggers a new check.
        EventBus.getDefault().post(ProgramMembershipDataChanged(true))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
