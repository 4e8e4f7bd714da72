/*
 * Shows a message chosen by the pin extra and hands the check to the system's confirm-credential
 * screen, started through an activity-result launcher. Either a RESULT_OK answer or a device with
 * no lock leads to unlock(). unlock() clears the session flags, reports a KEYGUARD_LOGIN event to
 * analytics and the EventBus, and closes the screen. Any other answer leaves the screen up, and
 * its button asks again.
 */
package com.weldatra.advodroid.devicesessionguardmanager

import analytics.AnalyticsTracker
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.di.AppSession
import com.weldatra.advodroid.AppConstants.KeyguardPromptType
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.DeviceSessionGuardEvent
import com.weldatra.igec.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The session guard: the device's own lock (pattern, PIN or password) must be passed before the app
 * is shown again. The pin variant asks to confirm the user; the other unlocks a locked session. A
 * device without a lock lets the user through. Back leaves the app instead of skipping the guard.
 */
@AndroidEntryPoint
class DeviceSessionGuardActivity : base.BaseActivity() {
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var cacheManager: CacheManager

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. A cancelled check does nothing here.
     */
    private val confirm = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) unlock()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.session_guard_activity)
        val pin = intent.getBooleanExtra(EXTRA_PIN, false)
        findViewById<TextView>(R.id.guard_message)
            .setText(if (pin) R.string.session_guard_pin else R.string.session_guard_locked)
        findViewById<Button>(R.id.unlock_button).setOnClickListener { prompt() }
        // Runs only on first creation. After a re-creation, the pending answer still arrives
        // through confirm, so prompting again would start a second check.
        if (savedInstanceState == null) prompt()
    }

    private fun prompt() {
        val keyguard = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        @Suppress("DEPRECATION")
        val check = keyguard.createConfirmDeviceCredentialIntent(getString(R.string.app_name), null)
        // The keyguard gives no intent when the device has no secure lock, so there is nothing to
        // confirm and the session opens at once.
        if (check == null) {
            unlock()
            return
        }
        // Set on the application just before the system screen takes the foreground.
        WeldaTraApplication.getInstance().skipGuardCheck = true
        confirm.launch(check)
    }

    private fun unlock() {
        AppSession.setSessionLocked(false)
        AppSession.setPinRequired(false)
        // The pin variant and the locked variant both report this same KEYGUARD_LOGIN type.
        val event = DeviceSessionGuardEvent(KeyguardPromptType.KEYGUARD_LOGIN)
        AnalyticsTracker.trackSessionGuardEvent(event, "session_guard")
        // The AppSession flags are cleared first, so subscribers that read them during delivery
        // see an open session.
        EventBus.getDefault().post(event)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Moves the whole task to the background and keeps this activity on top. Returning to the
        // app therefore shows the guard again.
        moveTaskToBack(true)
    }

    companion object {
        private const val EXTRA_PIN = "pin"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers outside an activity start it. When pin is false, the
         * locked-session message is shown.
         */
        @JvmStatic
        fun createIntent(context: Context, pin: Boolean): Intent =
            Intent(context, DeviceSessionGuardActivity::class.java)
                .putExtra(EXTRA_PIN, pin)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
