/*
 * Walks a program's sign-in flow through LoginActivity and AuthorizationActivity against a local
 * server that holds the programs, sessions and flow screens. The test instance itself subscribes
 * to the event bus, collects pill and external navigation events in events, and unregisters in
 * tearDown. openSignIn reaches the first flow screen, and fill enters credentials and accepts the
 * terms. Each test then checks the visible flow, the stored session or the events posted.
 */
package com.weldatra.advodroid.login.authorization

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.di.AppSession
import app.login.binding.PillSelectorViewModel
import com.google.gson.Gson
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.activity.WelcomeActivity
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse
import com.weldatra.advodroid.events.ExternalNavigationEvent
import com.weldatra.advodroid.events.LoginSuccessfulEvent
import com.weldatra.advodroid.events.PillNavigationEvent
import com.weldatra.advodroid.login.authentication.LoginActivity
import com.weldatra.advodroid.model.Program
import com.weldatra.igec.android.googleplay.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.freshEventBus
import testing.startServer
import testing.waitFor
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var server: StandInServer
    /**
     * Filled by the two subscriber methods in posting order, so events.last() is the latest event.
     */
    private val events = ArrayList<Any>()

    @Subscribe
    fun on(event: PillNavigationEvent) { events.add(event) }

    @Subscribe
    fun on(event: ExternalNavigationEvent) { events.add(event) }

    @Before
    fun setUp() {
        server = startServer()
        // Passing this lets the fresh bus deliver to the subscriber methods above; tearDown
        // unregisters it again.
        freshEventBus(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    /** The program's sign-in as AssetsLoadingActivity opens it: LoginActivity, then the flow. */
    private fun openSignIn(): AuthorizationActivity {
        // The first program in the server's auth.programs list.
        val acme = Gson().fromJson(server.state.getAsJsonObject("auth").getAsJsonArray("programs")[0], Program::class.java)
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app, acme, false)).setup().get()
        // The wait for the cached program comes before reading LoginActivity's started intent,
        // from which AuthorizationActivity is built.
        waitFor { login.cacheManager.program != null }
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // The flow's first screen may be bound after setup, so the wait holds until its input
        // exists.
        waitFor { activity.findViewById<View>(R.id.primary_input) != null }
        return activity
    }

    private fun AuthorizationActivity.fill(email: String, password: String) {
        findViewById<EditText>(R.id.primary_input).setText(email)
        findViewById<EditText>(R.id.secondary_input).setText(password)
        findViewById<CheckBox>(R.id.tertiary_input).isChecked = true
        // Advances the main looper's clock by a second so work it has scheduled up to then runs
        // before the caller checks the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun signInStoresTheSessionAndOpensTheLauncher() {
        val activity = openSignIn()
        assertEquals("Sign in", activity.findViewById<TextView>(R.id.login_title).text.toString())
        activity.fill("ada@acme.example", "welding42")
        activity.findViewById<Button>(R.id.primary_button).performClick()
        waitFor { activity.isFinishing }
        assertEquals(LauncherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The server state must hold the session id the app stored.
        assertEquals(true, server.state.getAsJsonObject("auth").getAsJsonObject("sessions").has(AppSession.getSessionId()))
        // A sticky LoginSuccessfulEvent remains posted after the launcher starts.
        assertNotNull(EventBus.getDefault().getStickyEvent(LoginSuccessfulEvent::class.java))
    }

    @Test
    fun formIsSubmittableOnlyWithAnIdentifierAndTheTermsAccepted() {
        val activity = openSignIn()
        val submit = activity.findViewById<Button>(R.id.primary_button)
        assertEquals(View.INVISIBLE, submit.visibility)
        // setText alone leaves the terms unchecked and does not idle the looper, so the button
        // stays hidden.
        activity.findViewById<EditText>(R.id.primary_input).setText("ada@acme.example")
        assertEquals(View.INVISIBLE, submit.visibility)
        // An empty identifier keeps the button hidden even with the terms accepted.
        activity.fill("", "welding42")
        assertEquals(View.INVISIBLE, submit.visibility)
        activity.fill("ada@acme.example", "welding42")
        assertEquals(View.VISIBLE, submit.visibility)
        assertEquals(true, submit.isClickable)
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndStaysSignedOut() {
        val activity = openSignIn()
        activity.fill("ada@acme.example", "wrong")
        activity.findViewById<Button>(R.id.primary_button).performClick()
        val error = activity.findViewById<TextView>(R.id.login_error)
        waitFor { error.visibility == View.VISIBLE }
        // The message shown is the text of the server's response.
        assertEquals("The email or password is incorrect.", error.text.toString())
        // No session id is stored after the rejection.
        assertNull(AppSession.getSessionId())
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun pillAndButtonTapsPostTheirEventsAndMoveTheFlow() {
        val activity = openSignIn()
        // The secondary button moves the flow to a step with a row of two pills.
        activity.findViewById<Button>(R.id.secondary_button).performClick()
        waitFor { activity.findViewById<View>(R.id.pill_row) != null }
        assertEquals("How do you sign in?", activity.findViewById<TextView>(R.id.login_title).text.toString())
        val pills = activity.findViewById<android.view.ViewGroup>(R.id.pill_row)
        assertEquals(2, pills.childCount)
        pills.getChildAt(1).findViewById<Button>(R.id.pill_button).performClick()
        // Read without waiting, which shows that the tap posts its event synchronously, with index
        // 1 for the second pill.
        assertEquals(1, (events.single() as PillNavigationEvent).index)
        waitFor { activity.findViewById<TextView>(R.id.login_title).text.toString() == "Single sign-on" }
        activity.findViewById<Button>(R.id.primary_button).performClick()
        // The external event carries the single sign-on URL, and the same URL appears among the
        // WelcomeActivity start's extras under some key.
        assertEquals("https://sso.acme.example.com/start", (events.last() as ExternalNavigationEvent).url)
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, web.component!!.className)
        assertEquals(true, web.extras!!.keySet().any { web.extras!!.get(it) == "https://sso.acme.example.com/start" })
    }

    @Test
    fun rebindingThePillRowWithAnotherNumberOfPillsReplacesItsPills() {
        val activity = openSignIn()
        activity.findViewById<Button>(R.id.secondary_button).performClick()
        waitFor { activity.findViewById<View>(R.id.pill_row) != null }
        val row = activity.findViewById<android.widget.LinearLayout>(R.id.pill_row)
        val pills = Gson().fromJson("""[{"button_text": "Email"}, {"button_text": "SSO"}, {"button_text": "Guest"}]""",
            Array<AuthenticationFlowResponse.Pill>::class.java).toList()
        // bindPills is called directly with three pills and replaces the row's two children rather
        // than adding to them.
        PillSelectorViewModel.bindPills(row, PillSelectorViewModel().apply { setPills(pills) })
        assertEquals(3, row.childCount)
    }
}
