/*
 * Checks where two binding models send the user when tapped, by reading the intents that
 * Robolectric records as started. EmptyStateModel's join tap is checked for the login and my-feed
 * action types, and its empty tap is checked for explore. UserReactionModel's profile tap is
 * checked with the user_profile feature flag off and then on. FeatureFlags is shared between
 * tests, so clearFlags empties it after each one.
 */
package app.databinding

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import app.features.FeatureFlags
import com.google.gson.Gson
import com.weldatra.advodroid.AppConstants
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.explore.ExploreActivity
import com.weldatra.advodroid.login.authentication.LoginActivity
import com.weldatra.advodroid.model.FeatureFlag
import com.weldatra.advodroid.userprofile.UserProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The empty state's buttons and a reaction row's tap. */
@RunWith(RobolectricTestRunner::class)
class EmptyStateTest {
    /**
     * A bare Activity is the context of every clicked view, and each tap's intent is read back
     * from this activity's shadow.
     */
    private val activity = Robolectric.setupActivity(Activity::class.java)

    /**
     * Empties the shared flag list so that the user_profile flag set in one test does not carry
     * into the next.
     */
    @After
    fun clearFlags() = FeatureFlags.update(emptyList())

    @Test
    fun joinOpensSignInForAGuestOrTheFeedAndTheEmptyTapOpensExplore() {
        val model = EmptyStateModel().apply { actionType = AppConstants.StartScreen.LOGIN }
        model.onJoinClicked(Button(activity), model)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Changing actionType on the same model moves the join target from login to MainActivity,
        // opened on the feed tab.
        model.actionType = AppConstants.StartScreen.MY_FEED
        model.onJoinClicked(Button(activity), model)
        val feed = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, feed.component?.className)
        assertEquals("feed", feed.getStringExtra("selected_tab"))
        model.onEmptyClicked(TextView(activity), model)
        assertEquals(ExploreActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun reactionRowOpensTheProfileOnlyWithTheUserProfileFlag() {
        // openProfile is given no view, so its intent is read from the application's shadow rather
        // than an activity's.
        val app = RuntimeEnvironment.getApplication()
        val model = UserReactionModel().apply { userId = "u2" }
        model.openProfile(model)
        // With no flags set, the tap starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        // Gson builds the FeatureFlag from JSON with user_profile enabled, and update installs it
        // as the whole flag list.
        FeatureFlags.update(listOf(Gson().fromJson("""{"name": "user_profile", "enabled": true}""", FeatureFlag::class.java)))
        model.openProfile(model)
        val profile = shadowOf(app).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, profile.component?.className)
        assertEquals("u2", profile.getStringExtra("user_id"))
    }
}
