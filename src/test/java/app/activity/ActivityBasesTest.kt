/*
 * Robolectric tests of behaviour shared by the app's screens, with ChannelFeedActivity as the
 * subject. A signed-out start goes to LauncherActivity and finishes. A signed-in start is injected
 * and sends an analytics identify on resume. An unauthorized-request broadcast sends the user to
 * LauncherActivity.
 */
package app.activity

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.AppSession
import com.google.gson.Gson
import com.segment.analytics.Analytics
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity
import com.weldatra.igec.android.googleplay.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.Advocate
import testing.signIn

@RunWith(RobolectricTestRunner::class)
class ActivityBasesTest {
    private val app = RuntimeEnvironment.getApplication() as WeldaTraApplication

    /**
     * Builds the activity with the channel extras and runs it through setup, so it is created,
     * started and resumed before it is returned.
     */
    private fun channel() = Robolectric.buildActivity(ChannelFeedActivity::class.java,
        Intent(app, ChannelFeedActivity::class.java).putExtra("channel_id", "c1").putExtra("channel_name", "News")).setup().get()

    @Test
    fun signedOutUserIsSentToLogin() {
        val activity = channel()
        // Reads started intents until none is left, since LauncherActivity need not be the first
        // one started.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(LauncherActivity::class.java.name in started)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signedInScreenIsInjectedAndIdentifiesTheMemberOnResume() {
        signIn()
        AppSession.setProgramMembershipId("m1")
        // Gives the cached profile the id a1, which the test then expects as the advocate_id
        // trait.
        app.cacheManager.updateProfileData(Gson().fromJson("{\"id\":\"a1\"}", Advocate::class.java))
        val activity = channel()
        assertNotNull(activity.cacheManager)
        val identify = Analytics.with(app).identifies.last()
        assertEquals("m1", identify.name)
        assertEquals("a1", identify.values["advocate_id"])
    }

    @Test
    fun unauthorizedBroadcastSendsToLogin() {
        AppSession.setSessionId("s1")
        // Runs once with the member-unauthorized message and once with no message; both must end
        // at LauncherActivity.
        for (message in listOf(app.getString(R.string.member_unauthorized), null)) {
            // A fresh activity each round, so each case starts from a newly set-up screen.
            val activity = channel()
            LocalBroadcastManager.getInstance(app).sendBroadcastSync(
                Intent(app.getString(R.string.action_unauthorized_api_request)).putExtra("message", message))
            assertEquals(LauncherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
