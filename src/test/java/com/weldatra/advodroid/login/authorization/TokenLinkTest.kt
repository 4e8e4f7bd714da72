/*
 * Opens AuthorizationActivity with deep-link intents against a local server whose JSON state the
 * tests both read and change. setUp starts that server, resets the event bus and runs
 * LoginActivity for the server's first program until its cache manager holds it, so each link
 * opens with a program already chosen. Each test waits for the link's screen to finish or reach a
 * form. It then checks what the screen started, the POST /sessions count and the server's sessions
 * object keyed by AppSession's session id.
 */
package com.weldatra.advodroid.login.authorization

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.di.AppSession
import com.google.gson.Gson
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.events.LoginSuccessfulEvent
import com.weldatra.advodroid.login.authentication.LoginActivity
import com.weldatra.advodroid.model.Program
import com.weldatra.igec.android.googleplay.R
import org.greenrobot.eventbus.EventBus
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

/** Sign-in links (email confirmation, password reset, invite) as the deep-link handler opens them. */
@RunWith(RobolectricTestRunner::class)
class TokenLinkTest {
    private lateinit var server: StandInServer
    /**
     * A getter, so each use reads the server's current auth object, including anything a test or a
     * request changed in it.
     */
    private val auth get() = server.state.getAsJsonObject("auth")

    @Before
    fun setUp() {
        server = startServer()
        freshEventBus()
        // The first program in the server's auth state, parsed with Gson into the Program the
        // login screen is built for.
        val acme = Gson().fromJson(auth.getAsJsonArray("programs")[0], Program::class.java)
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(app, acme, false)).setup().get()
        waitFor { login.cacheManager.program != null }
        // Robolectric keeps started activities in one shared queue, so taking the login screen's
        // start here limits the tests' nextStartedActivity checks to what the link itself started.
        shadowOf(login).nextStartedActivity
    }

    @After
    fun tearDown() = server.stop()

    private fun open(link: String): AuthorizationActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = AuthorizationActivity.createDeepLinkIntent(caller, true, link)
        return Robolectric.buildActivity(AuthorizationActivity::class.java, intent).setup().get()
    }

    private fun sessionsPosted() = server.requests.count { it.method == "POST" && it.path == "/sessions" }

    @Test
    fun emailConfirmationLogsInFetchesTheProgramAndOpensItOnce() {
        val activity = open("https://acme.example.com/email_confirmation?token=confirm-123")
        waitFor { activity.isFinishing }
        // Runs the main looper five more times, 20 ms apart, so a second launch posted late would
        // already be queued before the null check below.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(LauncherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, sessionsPosted())
        assertEquals(true, auth.getAsJsonObject("sessions").has(AppSession.getSessionId()))
        assertEquals("acme", AppSession.getProgramKey())
        assertNotNull(EventBus.getDefault().getStickyEvent(LoginSuccessfulEvent::class.java))
    }

    @Test
    fun usedEmailTokenShowsTheErrorAndLeavesSignedOut() {
        // Removing the token from the server makes the link's token unknown there, and the screen
        // reports that as expired.
        auth.getAsJsonObject("email_tokens").remove("confirm-123")
        val activity = open("https://acme.example.com/email_confirmation?token=confirm-123")
        waitFor { activity.isFinishing }
        assertEquals("This link has expired.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertNull(AppSession.getSessionId())
    }

    @Test
    fun passwordResetLinkSetsTheNewPasswordAndSignsIn() {
        val activity = open("https://acme.example.com/reset_password?token=reset-456")
        // The reset form is ready once its title reads this text, and only then is the new
        // password typed.
        waitFor { activity.findViewById<TextView>(R.id.login_title)?.text?.toString() == "Choose a new password" }
        activity.findViewById<EditText>(R.id.primary_input).setText("newweld7")
        // Advances the main looper's clock by one second, so work posted with a delay of up to
        // that runs before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<Button>(R.id.primary_button).performClick()
        waitFor { activity.isFinishing }
        assertEquals(LauncherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The first user's password in the server state is now the typed one, so the new password
        // reached the server.
        assertEquals("newweld7", auth.getAsJsonArray("users")[0].asJsonObject.get("password").asString)
        assertEquals(true, auth.getAsJsonObject("sessions").has(AppSession.getSessionId()))
    }

    @Test
    fun inviteLinkAcceptsTheInviteAndSignsIn() {
        val activity = open("https://acme.example.com/invites/inv-789")
        waitFor { activity.isFinishing }
        assertEquals(LauncherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // single fails on no match or on several, so the invite created exactly one user with this
        // email.
        val user = auth.getAsJsonArray("users").map { it.asJsonObject }.single { it.get("email").asString == "new@acme.example" }
        assertEquals(user.get("id").asString, auth.getAsJsonObject("sessions").getAsJsonObject(AppSession.getSessionId()).get("user_id").asString)
    }
}
