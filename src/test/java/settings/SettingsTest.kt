/*
 * Drives the main screen's settings tab under Robolectric against a StandInServer that setUp
 * starts and signs in to before each test. Each test sets any AppSession or system-service state
 * it needs, then calls open(), taps preferences by key through click(), and checks the screens
 * started, the dialogs confirmed or the session values changed. Started screens are read back from
 * the activity's shadow, and started() polls through waitFor so that a screen which appears only
 * after a server answer is still caught. The debug-menu tests combine the music stream volume,
 * taps on the version row and one accelerometer reading.
 */
package settings

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import app.di.AppSession
import com.datadog.android.privacy.TrackingConsent
import com.weldatra.advodroid.AppConstants.KeyguardPromptType
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.activity.WebViewActivity
import com.weldatra.advodroid.events.DeviceSessionGuardEvent
import com.weldatra.advodroid.login.authorization.AuthorizationActivity
import com.weldatra.advodroid.util.debug.DebugSettingsActivity
import com.datadog.android.Datadog
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import prefs.PermissionStore
import server.StandInServer
import testing.signIn
import testing.startServer
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A new server is started in every setUp, so server.requests holds only the calls made during
     * the current test.
     */
    private lateinit var server: StandInServer
    private lateinit var activity: MainActivity
    /**
     * This is null until open() runs, so tearDown closes a screen only when the test opened one.
     */
    private var screen: ActivityController<MainActivity>? = null
    private lateinit var settings: SettingsFragment
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startServer()
        // signIn stores session s1, user u1 and a program in organization o1; the
        // "/organizations/o1/policies" path checked below comes from that organization id.
        signIn()
    }

    /** Closes the main screen, so that nothing of it runs on into the next test. */
    @After
    fun tearDown() {
        screen?.close()
        server.stop()
    }

    private fun open() {
        // setup() takes the activity through create, start and resume, and the intent opens the
        // main screen on its settings tab.
        screen = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntentForTab(app, "settings")).setup()
        activity = screen!!.get()
        // The settings fragment need not be resumed when setup() returns. Waiting for it means its
        // preferences exist before click() uses them, and first() below cannot fail on an empty
        // list.
        waitFor { activity.supportFragmentManager.fragments.any { it is SettingsFragment && it.isResumed } }
        settings = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().first()
    }

    /**
     * findPreference returns null for a key this screen does not show, and !! turns that into a
     * NullPointerException. For example, terms_of_service is absent when the login type is sso.
     */
    private fun click(key: String) = settings.findPreference<Preference>(key)!!.performClick()

    /** The next screen the activity started, past the system's permission request. */
    private fun nextScreen(): Intent? {
        // Each nextStartedActivity call removes an intent from the shadow's queue and returns null
        // once the queue is empty. Permission requests are skipped, so the screen started after
        // one is the intent returned.
        var intent = shadowOf(activity).nextStartedActivity
        while (intent?.action == "android.content.pm.action.REQUEST_PERMISSIONS") intent = shadowOf(activity).nextStartedActivity
        return intent
    }

    private fun started(): Intent {
        var intent: Intent? = null
        // nextScreen() consumes the intent it returns, so the first non-null one is kept in the
        // closure. waitFor fails with "timed out" if no screen is started within 10 s.
        waitFor { nextScreen()?.also { intent = it } != null }
        return intent!!
    }

    private fun confirm() {
        // button1 is the positive button of the most recently shown dialog. Idling the looper
        // afterwards runs the work the click posts, so the assertions that follow see its effect.
        ShadowDialog.getLatestDialog().findViewById<android.widget.Button>(android.R.id.button1).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theVersionIsShown() {
        open()
        assertEquals("4.8.3", settings.findPreference<Preference>("app_version")!!.summary)
    }

    @Test
    fun privacyPolicyOpensTheServersLink() {
        open()
        click("privacy_policy")
        val intent = started()
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        // Both the URL and the request check are needed: together they show the link came from the
        // policies answer fetched for this organization.
        assertEquals("https://acme.example.com/privacy", intent.getStringExtra("extra_url"))
        assertTrue(server.requests.any { it.path == "/organizations/o1/policies" })
    }

    @Test
    fun termsShowTheServersText() {
        open()
        click("terms_of_service")
        assertEquals("Be kind to each other.", started().getStringExtra("extra_html"))
    }

    @Test
    fun ssoProgramsGetThePolicyChooserAndNoTerms() {
        // The login type is set before open(), so the screen is built as an sso program. The tap
        // should then raise the picker fragment, show no terms row and make no policies request.
        AppSession.setLoginType("sso")
        open()
        click("privacy_policy")
        waitFor { settings.childFragmentManager.findFragmentByTag("privacyPolicyPicker") != null }
        assertNull(settings.findPreference<Preference>("terms_of_service"))
        assertTrue(server.requests.none { it.path.endsWith("/policies") })
    }

    @Test
    fun forgetMeConfirmsAndExportDataAsksForDeviceAuth() {
        AppSession.setSessionGuardActive(true)
        open()
        click("forget_me")
        confirm()
        // The guard was set active before open(), so false here shows that confirming forget_me
        // cleared it. The true value after the export tap then comes only from that tap.
        assertFalse(AppSession.isSessionGuardActive())
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        click("export_my_data")
        assertTrue(AppSession.isSessionGuardActive())
    }

    @Test
    fun emailPreferencesOpenTheWebViewOnTheBaseUrl() {
        AppSession.setLoginType("sso")
        open()
        click("email_preferences")
        // startServer set the base URL to the server's URL with its trailing slash trimmed, and
        // that exact string is expected as the extra.
        assertEquals(AppSession.getBaseUrl(), started().getStringExtra("extra_url"))
    }

    @Test
    fun resetPasswordOpensSignInForUpdatePassword() {
        open()
        click("reset_password")
        val intent = started()
        assertEquals(AuthorizationActivity::class.java.name, intent.component!!.className)
        assertEquals("update_password", intent.getStringExtra("deep_link_uri"))
    }

    @Test
    fun biometricSwitchEnablesThroughItsPrompt() {
        // The keyguard shadow reports a secure device before the screen is built; the biometric
        // tests that start the device prompt set this.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        open()
        click("fingerprint")
        // After the KEYGUARD_LOGIN_SETUP event is posted on the default bus, a prompt screen is
        // started. It is answered with RESULT_OK as if the user passed it, and the setting and the
        // checkbox are then expected to turn on.
        EventBus.getDefault().post(DeviceSessionGuardEvent(KeyguardPromptType.KEYGUARD_LOGIN_SETUP))
        val prompt = started()
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, null)
        waitFor { AppSession.isFingerprintEnabled() }
        assertTrue(settings.findPreference<CheckBoxPreference>("fingerprint")!!.isChecked)
    }

    @Test
    fun checkingTheBiometricBoxOpensTheDevicePrompt() {
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        open()
        click("fingerprint")
        // This is read without waiting, so the credential prompt must be started during the click
        // itself.
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", nextScreen()?.action)
    }

    @Test
    fun turningBiometricsOffClearsTheSettingAndTheBox() {
        // The setting starts on, so the tap asks for confirmation instead of opening a prompt.
        // Confirming must clear both the stored flag and the checkbox.
        AppSession.setFingerprintEnabled(true)
        open()
        click("fingerprint")
        confirm()
        assertFalse(AppSession.isFingerprintEnabled())
        assertFalse(settings.findPreference<CheckBoxPreference>("fingerprint")!!.isChecked)
    }

    @Test
    fun trackingConsentSwitchSetsTheTelemetryConsent() {
        open()
        // The first tap is confirmed and grants consent, also recording "granted" as the
        // device-auth state. The second tap needs no dialog and revokes consent.
        click("datadog")
        confirm()
        assertEquals(TrackingConsent.GRANTED, Datadog.getTrackingConsent())
        assertEquals("granted", PermissionStore.getDeviceAuthState())
        click("datadog")
        assertEquals(TrackingConsent.NOT_GRANTED, Datadog.getTrackingConsent())
    }

    /**
     * Each call to click() on app_version counts as one tap on the version row.
     */
    private fun tapVersion(times: Int) = repeat(times) { click("app_version") }

    private fun shake() {
        val sensors = app.getSystemService(SensorManager::class.java)
        // One accelerometer reading of 40 on the x axis goes to the listeners registered with the
        // sensor manager's shadow. getDefaultSensor finds the sensor only because quiet() added
        // it.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(floatArrayOf(40f, 0f, 0f)).build())
    }

    private fun quiet(volume: Int) {
        // The volume and the accelerometer are set up before open(), so both already hold when the
        // screen is built.
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    }

    @Test
    fun tenTapsOnTheVersionInSilenceThenAShakeOpenTheDebugMenu() {
        quiet(0)
        open()
        tapVersion(10)
        shake()
        assertEquals(DebugSettingsActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun theDebugMenuNeedsSilenceAndExactlyTenTaps() {
        // At volume 5, ten taps and a shake must start nothing.
        quiet(5)
        open()
        tapVersion(10)
        shake()
        assertNull(nextScreen())
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        // A new main screen and settings fragment are built before the eleven taps; with the
        // volume now 0, only the tap count keeps the menu closed.
        open()
        tapVersion(11)
        shake()
        assertNull(nextScreen())
    }
}
