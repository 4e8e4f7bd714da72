/*
 * Drives the settings screen: it inflates the preference XML, injects services, binds click
 * handlers to rows, then removes rows that do not fit the session, login type or device. Terms and
 * privacy rows share one policies call and open a link or text page, with the row disabled and a
 * progress dialog shown until a callback returns. Biometric toggling runs through an auth activity
 * (request 1101) or fingerprint events, then a handshake whose result arrives as a sticky
 * FlowNavigationEvent. biometricEnabled holds the requested direction, while AppSession holds the
 * stored one. EventBus delivery happens only between onResume and onPause.
 */
package settings

import api.AdminService
import analytics.Analytics
import analytics.AnalyticsTracker
import analytics.EventTracker
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import app.diagnostics.DebugMenuTrigger
import app.di.AppSession
import app.di.PermissionCallback
import app.di.PermissionRequester
import app.util.EventQueue
import app.util.PermissionChecker
import app.util.SessionManager
import biometric.BiometricHelper
import caching.ProgramDataCacheManager
import com.weldatra.advodroid.AppConstants.FingerprintResult
import com.weldatra.advodroid.AppConstants.KeyguardPromptType
import com.weldatra.advodroid.PermissionState
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.activity.WebViewActivity
import com.weldatra.advodroid.events.DeviceSessionGuardEvent
import com.weldatra.advodroid.events.FingerprintVerificationEvent
import com.weldatra.advodroid.events.FlowNavigationEvent
import com.weldatra.advodroid.login.authorization.AuthorizationActivity
import com.weldatra.advodroid.util.ui.UIUtil
import com.weldatra.igec.android.googleplay.R
import links.UrlUtils
import logging.Logger
import api.ApiCallback
import api.ApiError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PermissionStore
import privacy.PrivacyPolicyPicker
import session.SessionUtils
import text.StringUtils
import toast.Toaster
import javax.inject.Inject

class SettingsFragment : PreferenceFragmentCompat() {

    private var forgetMePreference: Preference? = null
    private var emailPreferences: Preference? = null
    /**
     * Parent of the forget-me, export, fingerprint, email and reset-password rows, as the removal
     * calls use it; once its last row is removed the category itself is removed.
     */
    private var accountSettings: PreferenceCategory? = null
    /**
     * Parent of the terms row, which SSO logins remove.
     */
    private var aboutCategory: PreferenceCategory? = null
    private var preferenceScreen: PreferenceScreen? = null
    private var fingerprintPreference: CheckBoxPreference? = null
    private var resetPasswordPreference: Preference? = null

    /**
     * Read once at creation from AppSession and sent with every policies request; nothing else in
     * this class reassigns it.
     */
    private var organizationId: String? = null
    @Inject @Transient lateinit var adminService: AdminService
    @Inject lateinit var eventQueue: EventQueue
    @Inject lateinit var programDataCacheManager: ProgramDataCacheManager
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var cacheManager: CacheManager

    /**
     * Holds at most one dialog: showProgressDialog dismisses any previous one before creating
     * another, and dismissProgressDialog nulls the field.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Created in onCreatePreferences with the host activity before any update runs; every later
     * use goes through a safe call or a null check.
     */
    private var biometricHelper: BiometricHelper? = null
    /**
     * Direction of the user's last biometric toggle (true for turn-on), not the stored setting; it
     * picks analytics event names and the branch taken on handshake success.
     */
    private var biometricEnabled: Boolean = false
    private var appVersionPreference: Preference? = null
    private var privacyPolicyPreference: Preference? = null
    private var termsPreference: Preference? = null
    private var exportDataPreference: Preference? = null
    /**
     * Checkbox for Datadog tracking consent, kept in step with PermissionStore's device-auth
     * state.
     */
    private var datadogPreference: CheckBoxPreference? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The findPreference lookups below return null for keys absent from this XML, and several
        // update methods apply !! to those rows, so the keys must exist there.
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // Fills the lateinit fields; updateEmailPreferenceVisibility and updateAccountVisibility
        // read programDataCacheManager right away, so this must run before them or the read
        // throws.
        WeldaTraApplication.getEntryPoint().inject(this@SettingsFragment)
        appVersionPreference = findPreference("app_version")
        privacyPolicyPreference = findPreference("privacy_policy")
        termsPreference = findPreference("terms_of_service")
        fingerprintPreference = findPreference("fingerprint")
        accountSettings = findPreference("account_settings")
        aboutCategory = findPreference("about_category")
        preferenceScreen = findPreference("preference_screen")
        exportDataPreference = findPreference("export_my_data")
        forgetMePreference = findPreference("forget_me")
        emailPreferences = findPreference("email_preferences")
        resetPasswordPreference = findPreference("reset_password")
        datadogPreference = findPreference("datadog")

        organizationId = AppSession.currentOrganizationId()
        // Must exist before updateFingerprintState below, which removes the fingerprint row when
        // the helper is null or biometrics are unsupported.
        biometricHelper = BiometricHelper(requireActivity())

        // Listeners are attached before the update calls, so a row that is later removed
        // still has its listener.
        initAppVersion()
        bindPreferences()
        setAppVersionSummary()

        updateAccountVisibility()
        updateFingerprintState()
        updateEmailPreferenceVisibility()
        // Runs after the account, fingerprint and email removals so its empty-category check
        // counts what they removed.
        updateResetPasswordVisibility()
        updateDatadogPreferenceState()
    }


    /**
     * Hands the version row itself to DebugMenuTrigger; nothing happens when the row is absent.
     */
    private fun initAppVersion() {
        appVersionPreference?.let { pref ->
            DebugMenuTrigger.attach(requireContext(), pref)
        }
    }

    private fun bindPreferences() {
        // general purpose preference init
        bindPrivacyPolicy()
        bindForgetMe()
        bindFingerprint()
        bindTerms()
        bindEmailPreferences()
        bindResetPassword()
        bindExportData()
        bindDatadogPreference()
    }

    private fun bindDatadogPreference() {
        // The checkbox has already toggled when this runs, so isChecked is the state the user
        // asked for. Turning on asks PermissionRequester and stores GRANTED and updates Datadog
        // consent only if granted, otherwise it unchecks the box. Turning off stores NOT_GRANTED
        // and updates consent at once. Returning true marks the click handled.
        datadogPreference?.setOnPreferenceClickListener { _ ->
            val isChecked = datadogPreference?.isChecked == true
            if (isChecked) {
                PermissionRequester.request(
                    requireActivity(),
                    object : PermissionCallback {
                        override fun onResult(enabled: Boolean) {
                            if (enabled) {
                                PermissionStore.saveDeviceAuth(PermissionState.GRANTED.label)
                                // The stored label is parsed back through
                                // PermissionState.fromString, the same path
                                // updateDatadogPreferenceState uses, so the SDK and the checkbox
                                // read one value.
                                com.datadog.android.Datadog.setTrackingConsent(
                                    PermissionState.fromString(
                                        PermissionState.GRANTED.label
                                    )
                                )
                            } else {
                                datadogPreference?.isChecked = false
                            }
                        }
                    }
                )
            } else {
                PermissionStore.saveDeviceAuth(PermissionState.NOT_GRANTED.label)
                com.datadog.android.Datadog.setTrackingConsent(PermissionState.fromString(PermissionState.NOT_GRANTED.label))
            }
            true
        }
    }

    private fun updateDatadogPreferenceState() {
        // Checked only when the stored device-auth label parses to TrackingConsent.GRANTED; any
        // other stored value leaves the box unchecked.
        datadogPreference?.isChecked =
            PermissionState.fromString(PermissionStore.getDeviceAuthState()) ==
                    com.datadog.android.privacy.TrackingConsent.GRANTED
    }
    private  fun bindEmailPreferences() {
        // When eventQueue accepts the click, opens a WebView titled with the email-preferences
        // string and pointed at the cached base URL. Returning false leaves the click unhandled,
        // so the default preference handling still runs.
        emailPreferences?.setOnPreferenceClickListener {
            if (eventQueue.offer(EventQueue.CLICK_EVENT)) {
               startActivity(WebViewActivity.newIntentWithUrl(
                        activity,
                        getString(R.string.email_preferences),
                        null,
                       programDataCacheManager.baseUrl,
                        true))
            }
            false
        }
    }
    private  fun updateEmailPreferenceVisibility() {
        val baseUrl = programDataCacheManager.baseUrl
        // A null or blank base URL, or no active SSO session, each remove the row.
        if (baseUrl.isNullOrBlank() ||
                !SessionUtils.isSsoSessionActive(activity)) {
            accountSettings?.removePreference(emailPreferences!!)
        }
    }
    private fun bindExportData() {
        // Only a click that eventQueue accepts marks device auth as required; the forget-me
        // confirm button passes false to the same SessionManager call.
        exportDataPreference?.setOnPreferenceClickListener {
            if (eventQueue.offer(EventQueue.CLICK_EVENT)) {
                SessionManager.setDeviceAuthRequired( requireActivity()  , true)
            }
            false
        }
    }

    private fun bindFingerprint() {
        fingerprintPreference?.setOnPreferenceClickListener {
            // After the toggle, checked means the user asked to turn biometrics on. Any earlier
            // outcome is dropped and authentication starts; the box is put back to unchecked until
            // authentication and the handshake succeed.
            if (fingerprintPreference?.isChecked == true) {
                biometricEnabled = true
                fingerprintPreference?.isChecked = false
                biometricHelper?.cancelAuthentication()
                startBiometricAuthentication()
                Analytics.trackEvent(
                    "ADV:Settings:BiometricOn:tap",
                    "organization_menu"
                )
            } else {
                biometricEnabled = false
                // Re-checking keeps the box matching the stored enabled setting while the confirm
                // dialog is open. Cancel leaves it that way, and only Turn off begins disabling.
                fingerprintPreference?.isChecked = true
                showDisableDeviceAuthDialog()
                Analytics.trackEvent(
                    "ADV:Settings:BiometricOff:tap",
                    "organization_menu"
                )
            }
            // Returns true so the click counts as handled after the listener has set the checkbox
            // itself.
            true
        }
    }

    private  fun bindForgetMe() {
        // The offer result is ignored here, so the dialog opens even when eventQueue rejects the
        // click. Confirm passes false to setDeviceAuthRequired, and Cancel logs the cancel event
        // and closes the dialog.
        forgetMePreference?.setOnPreferenceClickListener {
            eventQueue.offer(EventQueue.CLICK_EVENT)

            AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(
                    R.string.signout_confirm
                )
                .setMessage(
                    R.string.forget_me_pop_up_body
                )
                .setPositiveButton(
                    R.string.confirm
                ) {dialog, which -> SessionManager.setDeviceAuthRequired( requireActivity()  , false)  }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    EventTracker.track("ADV:Settings:SignOut:cancel")
                    dialog.dismiss()
                }.create().show()
            true
        }
    }

    private fun bindPrivacyPolicy() {
        // SSO logins get the in-app PrivacyPolicyPicker. Other logins disable the row, show the
        // progress dialog and fetch policies, and requestPrivacyPolicy's callbacks undo both.
        privacyPolicyPreference?.setOnPreferenceClickListener {
            if (eventQueue.offer(EventQueue.CLICK_EVENT)) {
                if (PermissionChecker.isSsoLogin()) {
                    showPrivacyPolicyPicker()
                } else {
                    EventTracker.track("ADV:Settings:PrivacyPolicy:tap")
                    setPreferenceEnabledWithProgress(privacyPolicyPreference, false)
                    requestPrivacyPolicy()
                }
            }
            false
        }
    }

    private fun bindResetPassword() {
        // Opens AuthorizationActivity through a deep-link intent for the update_password flow; the
        // click event is offered, but its result does not gate the launch.
        resetPasswordPreference?.setOnPreferenceClickListener {
            eventQueue.offer(EventQueue.CLICK_EVENT)
            val deepLinkIntent = AuthorizationActivity.createDeepLinkIntent(activity, true, "update_password")
            startActivity(deepLinkIntent)
            true
        }
    }

    private fun bindTerms() {
            // For SSO logins no click listener is attached, and the row is removed.
            if (PermissionChecker.isSsoLogin()) {
                aboutCategory?.removePreference(termsPreference!!)
            } else {
                // Same pattern as the privacy row: the row stays disabled under a progress dialog
                // until requestTermsOfService's success, failure or error callback re-enables it.
                termsPreference?.setOnPreferenceClickListener {
                    if (eventQueue.offer(EventQueue.CLICK_EVENT)) {
                        EventTracker.track("ADV:Settings:TOS:tap")
                        setPreferenceEnabledWithProgress(termsPreference, false)
                        requestTermsOfService()
                    }
                    false
                }
            }

    }

    /**
     * Called at creation, on every resume, from showToast and after a completed turn-off, so the
     * checkbox follows AppSession's stored flag rather than the last tap.
     */
    private fun updateFingerprintState() {
        if (biometricHelper != null && BiometricHelper.isSupported()) {
            fingerprintPreference?.isChecked  = AppSession.isFingerprintEnabled()
            if (biometricHelper!!.isEnrolled && biometricHelper!!.isDeviceSecure) {
                fingerprintPreference?.setTitle(R.string.device_auth)
            } else {
                fingerprintPreference?.setTitle(R.string.device_auth)
            }
        } else {
            // With no helper or unsupported hardware the row leaves the account category, and
            // nothing here adds it back on resume.
            accountSettings?.removePreference(fingerprintPreference!!)
        }
    }

    private fun setAppVersionSummary() {
        // The version text from PermissionChecker.getAppVersion for the host activity becomes the
        // row summary.
        val versionNumber = PermissionChecker.getAppVersion(activity)
        appVersionPreference?.setSummary(versionNumber)
    }
    private  fun updateAccountVisibility() {
        // With program data loaded, non-SSO users get the forget-me and export rows made visible,
        // while SSO users keep whatever visibility the XML gives them. With no data loaded, both
        // rows are removed outright.
        if (programDataCacheManager.isLoaded()) {
            if (!SessionUtils.isSsoUser(activity)) {
                forgetMePreference?.setVisible(true)
                exportDataPreference?.setVisible(true)
            }
        } else {
            accountSettings?.removePreference(forgetMePreference!!)
            accountSettings?.removePreference(exportDataPreference!!)
        }
    }

    private fun updateResetPasswordVisibility() {
        // Either check is enough: the session's stored login type equals sso, or SessionUtils
        // reports an SSO user for this activity.
        if (StringUtils.areEqual(AppSession.loginType(), "sso") ||
                SessionUtils.isSsoUser(activity)) {
            accountSettings?.removePreference(resetPasswordPreference!!)
            // With a null category, getPreferenceCount() yields null, never 0, so nothing more happens.
            if (accountSettings?.getPreferenceCount() == 0) {
                // For example, if the earlier updates removed every other account row, removing
                // reset password leaves a count of 0 and the whole category leaves the screen.
                preferenceScreen?.removePreference(accountSettings!!)
            }
        }
    }

    /**
     * Tries the URL as a deep link first. When UrlUtils reports it handled, or the fragment has no
     * activity, nothing else happens; otherwise the URL opens in WebViewActivity through the
     * redirect intent with the given title.
     */
    private fun openExternalLink(url: String, title: String) {
        val activity = activity
        if (activity == null || UrlUtils.tryOpenDeepLink(activity, url)) {
            return
        }
        startActivity(
                WebViewActivity.newIntentWithRedirect(
                        activity,
                        title,
                        null,
                        url,
                        true,
                        true))
    }

    /**
     * Pairs row state with the shared progress dialog: disabling shows it, enabling dismisses it,
     * and a null row does neither.
     */
    private fun setPreferenceEnabledWithProgress(preference: Preference?, enabled: Boolean) {
        if (preference == null) return
        preference.setEnabled(enabled)
        if (!enabled) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }


    private fun startBiometricAuthentication() {
        // A null intent from the helper means no activity starts and the checkbox stays as the
        // click listener left it. Request code 1101 must match the check in onActivityResult. The
        // application's skipGuardCheck flag is set only when an activity is actually launched.
        val intent: Intent? = biometricHelper?.createAuthIntent(null)
        intent?.let {
            WeldaTraApplication.getInstance().skipGuardCheck = true
            startActivityForResult(it, 1101)
        }
    }






    private fun showPrivacyPolicyPicker() {
        // Shown through the child fragment manager under the tag privacyPolicyPicker and made
        // non-cancelable, so the user must answer it.
        val pp = PrivacyPolicyPicker.newInstance(PrivacyPolicyPickerCallback(), true)
        pp.show(childFragmentManager, "privacyPolicyPicker")
        pp.setCancelable(false)
    }

    /**
     * A nested class, not an inner one, so the picker's callback holds no reference to the
     * fragment.
     */
    private class PrivacyPolicyPickerCallback : PrivacyPolicyPicker.Callback {
        override fun onPolicyAccepted(accepted: Boolean) {
        }
    }

    private fun showProgressDialog() {
        // Non-cancelable, so back presses do not close it. Only dismissProgressDialog does, which
        // the request callbacks, the FlowNavigationEvent handler and onDestroyView call.
        dismissProgressDialog()
        progressDialog = ProgressDialog(activity)
        progressDialog!!.setCancelable(false)
        progressDialog?.setMessage(getString(R.string.awaiting_awesomeness))
        progressDialog?.show()
    }



    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    private fun requestPrivacyPolicy() {
        // The row is re-enabled and the dialog dismissed first, before the activity check, so
        // neither stays stuck once the fragment has lost its activity. A link format opens
        // privacyLink through openExternalLink, and any other unknown format is only logged. For
        // example, privacyFormat text passes response.privacy to WebViewActivity with no URL.
        adminService.getPolicies(organizationId,
                { response ->
                    setPreferenceEnabledWithProgress(privacyPolicyPreference, true)
                    val activity = activity ?: return@getPolicies
                    if (activity.isFinishing || response == null) {
                        return@getPolicies
                    }
                    if (StringUtils.areEqual("link", response.privacyFormat)) {
                        openExternalLink(response.privacyLink, getString(R.string.privacy_policy))
                    } else if (StringUtils.areEqual("text", response.privacyFormat)) {
                        startActivity(WebViewActivity.newIntentWithUrl(
                                activity,
                                getString(R.string.privacy_policy),
                                response.privacy,
                                null,
                                true))
                    } else {
                        Logger.log("onResponse: Privacy Policy format error")
                    }
                },
                object : ApiCallback() {
                    // Transport failures show the generic network error; server errors fall
                    // through to ApiCallback's own onError after the row is restored.
                    override fun onFailure(e: ApiError) {
                        setPreferenceEnabledWithProgress(privacyPolicyPreference, true)
                        UIUtil.showNetworkError(activity, false)
                    }

                    override fun onError(errorResponse: ApiError) {
                        setPreferenceEnabledWithProgress(privacyPolicyPreference, true)
                        super.onError(errorResponse)
                    }
                }
        )
    }


    private fun requestTermsOfService() {
        // Mirrors requestPrivacyPolicy using the terms fields of the same policies response, and
        // restores termsPreference instead.
        adminService.getPolicies(organizationId,
                { response ->
                    setPreferenceEnabledWithProgress(termsPreference, true)
                    val activity = activity ?: return@getPolicies
                    if (activity.isFinishing || response == null) {
                        return@getPolicies
                    }
                    if (StringUtils.areEqual("link", response.termsFormat)) {
                        openExternalLink(response.termsLink, getString(R.string.terms_of_service))
                    } else if (StringUtils.areEqual("text", response.termsFormat)) {
                        startActivity(WebViewActivity.newIntentWithUrl(
                                activity,
                                getString(R.string.terms_of_service),
                                response.terms,
                                null,
                                true))
                    } else {
                        Logger.log("onResponse: ToS format error")
                    }
                },
                object : ApiCallback() {
                    override fun onFailure(e: ApiError) {
                        setPreferenceEnabledWithProgress(termsPreference, true)
                        UIUtil.showNetworkError(activity, false)
                    }

                    override fun onError(errorResponse: ApiError) {
                        setPreferenceEnabledWithProgress(termsPreference, true)
                        super.onError(errorResponse)
                    }
                }
        )
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Removes the dividers between rows once the host activity exists.
        setDivider(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1101 is the code startBiometricAuthentication uses. RESULT_OK starts enabling in the
        // helper behind a progress dialog that stays up until the FlowNavigationEvent handler
        // dismisses it. Any other result shows the failure toast, which also resyncs the checkbox,
        // and logs a cancel event named for the requested direction.
        if (requestCode == 1101) {
            if (resultCode == Activity.RESULT_OK) {
                showProgressDialog()
                biometricHelper?.setEnabled(true)
            } else {
                val errorMessage: String = resources.getString(R.string.authentication_fail)
                showToast(errorMessage)
                val eventName =
                        if (biometricEnabled) "ADV:Settings:BiometricOn:cancel"
                        else "ADV:Settings:BiometricOff:cancel"
                Analytics.trackEvent(eventName, "organization_menu")
            }
        }
    }

    override fun onDestroyView() {
        // Closes the progress dialog before the view goes, so it does not outlive it.
        dismissProgressDialog()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FingerprintVerificationEvent) {
        when (event.result) {
            FingerprintResult.FINGERPRINT_CANCEL -> {
                Toaster.showError(R.string.authentication_fail)
                Analytics.trackEvent("ADV:Settings:BiometricOn:cancel", "organization_menu")
            }
            FingerprintResult.FINGERPRINT_SUCCESS -> {
                showProgressDialog()
                biometricHelper?.setEnabled(true)
            }
            FingerprintResult.FINGERPRINT_FAIL -> {
                AppSession.setFingerprintEnabled(false)
                Analytics.trackError(
                    "ADV:Settings:BiometricOn:error",
                    "organization_menu",
                    "fingerprint_nomatch",
                    -1
                )
            }
            FingerprintResult.FINGERPRINT_LOCKOUT -> Analytics.trackError(
                "ADV:Settings:BiometricOn:error",
                "organization_menu",
                "too_many_tries",
                -1
            )
            FingerprintResult.FINGERPRINT_TIMEOUT ->
                Analytics.trackError(
                    "ADV:Settings:BiometricOn:error",
                    "organization_menu",
                    "timeout",
                    -1
                )
            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeviceSessionGuardEvent) {
        // A keyguard login-setup prompt starts the same auth activity as a turn-on tap, answered
        // under request code 1101.
        if (event.type == KeyguardPromptType.KEYGUARD_LOGIN_SETUP) {
            startBiometricAuthentication()
        }
    }

    /**
     * Sticky subscription with the default posting thread mode: a FlowNavigationEvent posted while
     * the fragment was paused is kept by EventBus and delivered during register in onResume.
     * Removing it first stops the same result being handled again on the next resume.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: FlowNavigationEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        // Every handshake outcome, and any other event name, closes the progress dialog opened
        // when enabling or disabling began.
        dismissProgressDialog()
        when (event.name) {
            "flow_handshake_error" ->
                Analytics.trackError(
                    if (!biometricEnabled) "ADV:Settings:BiometricOff:error"
                    else "ADV:Settings:BiometricOn:error",
                    "organization_menu",
                    "handshake_error",
                    event.errorCode
                )
            "flow_handshake_success" -> {
                // On a completed turn-off the key and the stored setting are cleared and the
                // checkbox re-synced from the setting.
                if (!biometricEnabled) {
                    biometricHelper?.clearKey()
                    AppSession.setFingerprintEnabled(false)
                    updateFingerprintState()
                    Toaster.showMessage(R.string.device_auth_disabled)
                } else {
                    // AppSession is set before showToast, whose updateFingerprintState call then
                    // checks the box. Trace: tap, box unchecked, auth OK, handshake success, flag
                    // true, toast, box checked.
                    AppSession.setFingerprintEnabled(true)
                    showToast(getString(R.string.device_auth_success))
                }
                val eventName =
                        if (biometricEnabled) "ADV:Settings:BiometricOn:success"
                        else "ADV:Settings:BiometricOff:success"
                Analytics.trackEvent(eventName, "organization_menu")
            }
            "flow_handshake_cancel" -> {
                // A cancelled handshake only logs an error, and the checkbox stays as the tap left
                // it.
                Analytics.trackError(
                    if (biometricEnabled) "ADV:Settings:BiometricOn:error"
                    else "ADV:Settings:BiometricOff:error",
                    "organization_menu",
                    "handshake_cancel",
                    -1
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up button closes the whole host activity.
        if (item.itemId == android.R.id.home) {
            activity?.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Pairs with register in onResume, so events reach the fragment only while it is resumed;
        // EventBus throws on a second register without this.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registering here lets any stored FlowNavigationEvent run at once, and
        // updateFingerprintState then reads the flag that handler may have just written.
        EventBus.getDefault().register(this)
        updateFingerprintState()
    }
    private fun showToast(message: String) {
        // Every toast sent through here also resyncs the fingerprint checkbox with AppSession,
        // which the auth-failure and enable-success paths rely on.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        updateFingerprintState()
    }

    private fun showDisableDeviceAuthDialog() {
        // Only Turn off starts disabling: a progress dialog, then setEnabled(false) on the helper.
        // If flow_handshake_success follows, its handler clears the key and the stored flag
        // because biometricEnabled is false. Cancel logs a cancel event and leaves the box
        // checked.
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setMessage(R.string.disable_device_auth)
            .setPositiveButton(R.string.turn_off) { dialog, _ ->
                try {
                    showProgressDialog()
                    biometricHelper?.setEnabled(false)
                    dialog.dismiss()
                } catch (e: Exception) {
                }
            }.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                Analytics.trackEvent(
                    "ADV:Settings:BiometricOff:cancel",
                    "organization_menu"
                )
            }.show()
    }
}
