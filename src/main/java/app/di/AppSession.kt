/*
 * Every accessor reads or writes one key of a single private preferences file. Nullable getters
 * return null for an unset key, the plain-string variants turn that into an empty string, and
 * booleans and counters default to false and zero. Writes go through apply(), so the new value is
 * visible in memory at once while the disk write is queued. Several getters share one key: the
 * session id also serves as the session token and the auth token, and the program id is read under
 * three names.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import com.weldatra.advodroid.model.Program

/**
 * The signed-in session and the current program, kept in SharedPreferences. [init] is called once with the
 * application before anything reads it.
 */
object AppSession {
    private const val SESSION_ID = "session_id"
    private const val PROGRAM_ID = "program_id"
    private const val PROGRAM_KEY = "program_key"
    private const val PROGRAM_MEMBERSHIP_ID = "program_membership_id"
    private const val USER_ID = "user_id"
    private const val PROFILE_ID = "profile_id"
    private const val ORGANIZATION_ID = "organization_id"
    private const val LOGIN_TYPE = "login_type"
    private const val BOOTSTRAP_JSON = "bootstrap_json"
    private const val LAUNCH_DATA = "launch_data"
    private const val MULTITENANT = "multitenant"
    private const val MULTITENANT_SESSION = "multitenant_session"
    private const val SESSION_LOCKED = "session_locked"
    private const val PIN_REQUIRED = "pin_required"
    private const val SESSION_GUARD_ACTIVE = "session_guard_active"
    private const val FINGERPRINT_ENABLED = "fingerprint_enabled"
    private const val BIOMETRIC_ENABLED = "biometric_enabled"
    private const val BIOMETRIC_LOGIN_ENABLED = "biometric_login_enabled"
    private const val PLAY_SERVICES_NOT_NOW = "play_services_not_now"
    private const val SCREEN_NAME = "screen_name"
    private const val DEFAULT_BACKGROUND = "default_background"
    private const val LAST_RESET_TIME = "last_reset_time"
    private const val RESET_COUNT = "reset_count"
    private const val SETTINGS_VERSION = "settings_version"
    private const val BASE_URL = "base_url"
    private const val PROGRAM_COUNT = "program_count"
    private const val PRIMARY_COLOR = "primary_color"
    private const val SECONDARY_COLOR = "secondary_color"

    /**
     * Set only by init; any accessor called before it throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    /** The application, for the other stores kept beside the session. */
    @JvmStatic
    lateinit var appContext: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        // Stores the application context rather than the caller's, so holding it in this
        // long-lived object does not keep an activity alive.
        appContext = context.applicationContext
        // Calling init again rebinds to the same file name, so stored values are not lost.
        prefs = appContext.getSharedPreferences("app_session", Context.MODE_PRIVATE)
    }

    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    @JvmStatic
    fun getInstance(): AppSession = this

    private fun string(key: String): String? = prefs.getString(key, null)

    /**
     * A null value removes the key, because SharedPreferences treats putString with null as a
     * removal; a later read then gives null again.
     */
    private fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * Feature flags live in the same file and read false unless stored true; a flag whose name
     * equals one of the keys above would read that key.
     */
    @JvmStatic
    fun isFeatureEnabled(name: String): Boolean = getBoolean(name)

    @JvmStatic
    fun getSessionId(): String? = string(SESSION_ID)

    @JvmStatic
    fun setSessionId(sessionId: String?) = put(SESSION_ID, sessionId)

    /**
     * Gives an empty string when no session is stored, so callers cannot tell an unset id from a
     * blank one.
     */
    @JvmStatic
    fun sessionId(): String = getSessionId().orEmpty()

    @JvmStatic
    fun getSessionToken(): String? = getSessionId()

    @JvmStatic
    fun getAuthToken(): String? = getSessionId()

    /**
     * A stored empty id counts as signed out, the same as no id.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = !getSessionId().isNullOrEmpty()

    @JvmStatic
    fun getProgramId(): String? = string(PROGRAM_ID)

    @JvmStatic
    fun setProgramId(programId: String?) = put(PROGRAM_ID, programId)

    @JvmStatic
    fun programId(): String = getProgramId().orEmpty()

    @JvmStatic
    fun currentProgramId(): String = getProgramId().orEmpty()

    /** The stored key of the current program (its identifier). */
    @JvmStatic
    fun getProgramKey(): String? = string(PROGRAM_KEY)

    /**
     * Reads the program key, which setCurrentProgram stores from the program's identifier, not the
     * value returned by programId().
     */
    @JvmStatic
    fun selectedProgramId(): String = getProgramKey().orEmpty()


    /** Makes the program current, or clears the current program when null. */
    @JvmStatic
    fun setCurrentProgram(program: Program?) {
        // One editor writes all three keys, so they change together; with a null program each is
        // put as null and therefore removed.
        prefs.edit()
            .putString(PROGRAM_ID, program?.id)
            .putString(PROGRAM_KEY, program?.identifier)
            .putString(ORGANIZATION_ID, program?.organizationId)
            .apply()
    }

    /** The server the services talk to: a setting, pointed at a server by the start command or a test. */
    @JvmStatic
    fun getBaseUrl(): String = string(BASE_URL).orEmpty()

    /**
     * The base URL is among the keys that clear() keeps, so it survives sign-out.
     */
    @JvmStatic
    fun setBaseUrl(baseUrl: String?) = put(BASE_URL, baseUrl)

    /** The current program's theme colours, as "#rrggbb" strings. */
    @JvmStatic
    fun getPrimaryColor(): String? = string(PRIMARY_COLOR)

    @JvmStatic
    fun setPrimaryColor(color: String?) = put(PRIMARY_COLOR, color)

    @JvmStatic
    fun getSecondaryColor(): String? = string(SECONDARY_COLOR)

    @JvmStatic
    fun setSecondaryColor(color: String?) = put(SECONDARY_COLOR, color)

    /** How many programs are stored on the device, as last counted. */
    @JvmStatic
    fun getProgramCount(): Int = prefs.getInt(PROGRAM_COUNT, 0)

    @JvmStatic
    fun setProgramCount(count: Int) = prefs.edit().putInt(PROGRAM_COUNT, count).apply()

    @JvmStatic
    fun getProgramMembershipId(): String? = string(PROGRAM_MEMBERSHIP_ID)

    @JvmStatic
    fun setProgramMembershipId(id: String?) = put(PROGRAM_MEMBERSHIP_ID, id)

    @JvmStatic
    fun getUserId(): String? = string(USER_ID)

    @JvmStatic
    fun setUserId(userId: String?) = put(USER_ID, userId)

    @JvmStatic
    fun currentUserId(): String = getUserId().orEmpty()

    @JvmStatic
    fun getProfileId(): String? = string(PROFILE_ID)

    @JvmStatic
    fun setProfileId(profileId: String?) = put(PROFILE_ID, profileId)

    /**
     * Written only by setCurrentProgram in this object, so it follows the current program.
     */
    @JvmStatic
    fun currentOrganizationId(): String? = string(ORGANIZATION_ID)

    /** How the user signed in, e.g. "sso" or "email". */
    @JvmStatic
    fun loginType(): String? = string(LOGIN_TYPE)

    @JvmStatic
    fun setLoginType(loginType: String?) = put(LOGIN_TYPE, loginType)

    @JvmStatic
    fun getBootStrapJson(): String? = string(BOOTSTRAP_JSON)

    /**
     * The bootstrap JSON is kept by clear(), so it outlives the session.
     */
    @JvmStatic
    fun setBootStrapJson(json: String?) = put(BOOTSTRAP_JSON, json)


    @JvmStatic
    fun setLaunchData(data: String?) = put(LAUNCH_DATA, data)

    @JvmStatic
    fun isMultitenant(): Boolean = getBoolean(MULTITENANT)

    @JvmStatic
    fun setMultitenant(multitenant: Boolean) = putBoolean(MULTITENANT, multitenant)

    /**
     * A stored empty email counts as no multitenant session.
     */
    @JvmStatic
    fun hasMultitenantSession(): Boolean = !string(MULTITENANT_SESSION).isNullOrEmpty()

    /** The signed-in work email of the multitenant login, whose programs are listed. */
    @JvmStatic
    fun getMultitenantSession(): String? = string(MULTITENANT_SESSION)

    @JvmStatic
    fun setMultitenantSession(email: String?) = put(MULTITENANT_SESSION, email)

    @JvmStatic
    fun isSessionLocked(): Boolean = getBoolean(SESSION_LOCKED)

    @JvmStatic
    fun setSessionLocked(locked: Boolean) = putBoolean(SESSION_LOCKED, locked)

    @JvmStatic
    fun isPinRequired(): Boolean = getBoolean(PIN_REQUIRED)

    @JvmStatic
    fun setPinRequired(required: Boolean) = putBoolean(PIN_REQUIRED, required)

    @JvmStatic
    fun isSessionGuardActive(): Boolean = getBoolean(SESSION_GUARD_ACTIVE)

    @JvmStatic
    fun setSessionGuardActive(active: Boolean) = putBoolean(SESSION_GUARD_ACTIVE, active)

    @JvmStatic
    fun isFingerprintEnabled(): Boolean = getBoolean(FINGERPRINT_ENABLED)

    @JvmStatic
    fun setFingerprintEnabled(enabled: Boolean) = putBoolean(FINGERPRINT_ENABLED, enabled)


    @JvmStatic
    fun setBiometricEnabled(enabled: Boolean) = putBoolean(BIOMETRIC_ENABLED, enabled)


    @JvmStatic
    fun setBiometricLoginEnabled(enabled: Boolean) = putBoolean(BIOMETRIC_LOGIN_ENABLED, enabled)

    @JvmStatic
    fun isPlayServicesNotNow(): Boolean = getBoolean(PLAY_SERVICES_NOT_NOW)

    @JvmStatic
    fun setPlayServicesNotNow(notNow: Boolean) = putBoolean(PLAY_SERVICES_NOT_NOW, notNow)

    @JvmStatic
    fun currentScreenName(): String = string(SCREEN_NAME).orEmpty()

    @JvmStatic
    fun setCurrentScreenName(name: String?) = put(SCREEN_NAME, name)

    /** The name of the drawable behind the sign-in steps that name none. */
    @JvmStatic
    fun getDefaultBackground(): String? = string(DEFAULT_BACKGROUND)

    @JvmStatic
    fun setDefaultBackground(name: String?) = put(DEFAULT_BACKGROUND, name)

    /**
     * The reset time and count are kept by clear(), so they persist across sign-outs.
     */
    @JvmStatic
    fun setLastResetTime(time: Long) = prefs.edit().putLong(LAST_RESET_TIME, time).apply()

    @JvmStatic
    fun setResetCount(count: Int) = prefs.edit().putInt(RESET_COUNT, count).apply()

    /**
     * Reads zero until a version is stored; clear() keeps the value.
     */
    @JvmStatic
    fun getSettingsVersion(): Int = prefs.getInt(SETTINGS_VERSION, 0)

    @JvmStatic
    fun setSettingsVersion(version: Int) = prefs.edit().putInt(SETTINGS_VERSION, version).apply()

    /** Ends the session: everything but the device-wide flags is forgotten. */
    @JvmStatic
    fun clear() {
        // Besides the named constants, two literal keys are kept; any new device-wide key must be
        // added here or sign-out wipes it.
        val keep = setOf(BASE_URL, PLAY_SERVICES_NOT_NOW, LAST_RESET_TIME, RESET_COUNT, SETTINGS_VERSION, BOOTSTRAP_JSON, "log_recording_enabled", "decrypt_database")
        val editor = prefs.edit()
        // All removals go into one editor and one apply, so readers see the old session or the
        // cleared one, never a mix. For example, with session_id, program_id and base_url stored,
        // only base_url remains.
        prefs.all.keys.filter { it !in keep }.forEach { editor.remove(it) }
        editor.apply()
    }
}
