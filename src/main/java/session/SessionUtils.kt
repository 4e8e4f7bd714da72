package session

import android.content.Context
import app.di.AppSession

/**
 * The kind of session the device holds. A session (a session id) is active, pending (registration not finished) or
 * a guest's; the flags beside the session id in [AppSession] say which, and go with it when the session ends.
 */
object SessionUtils {
    const val GUEST_SESSION = "guest_session"
    const val REGISTRATION_PENDING = "registration_pending"

    @JvmStatic
    fun isLoggedIn(context: Context?): Boolean = AppSession.isLoggedIn()

    @JvmStatic
    fun hasValidSession(context: Context?): Boolean = isLoggedIn(context)

    @JvmStatic
    fun hasGuestSession(context: Context?): Boolean = isLoggedIn(context) && AppSession.getBoolean(GUEST_SESSION)

    @JvmStatic
    fun hasPendingSession(context: Context?): Boolean =
        isLoggedIn(context) && !hasGuestSession(context) && AppSession.getBoolean(REGISTRATION_PENDING)

    @JvmStatic
    fun hasActiveSession(context: Context?): Boolean =
        isLoggedIn(context) && !hasGuestSession(context) && !hasPendingSession(context)

    @JvmStatic
    fun isGuest(context: Context?): Boolean = hasGuestSession(context)

    @JvmStatic
    fun isRegistrationIncomplete(context: Context?): Boolean = hasPendingSession(context)

    @JvmStatic
    fun isRegistered(context: Context?): Boolean = hasActiveSession(context)

    @JvmStatic
    fun isGuestMode(context: Context?): Boolean = isGuest(context)

    @JvmStatic
    fun isRegisteringMode(context: Context?): Boolean = isRegistrationIncomplete(context)

    @JvmStatic
    fun isRegisteredMode(context: Context?): Boolean = isRegistered(context)

    /** Signed in through the organization's single sign-on. */
    @JvmStatic
    fun isSsoUser(context: Context?): Boolean = "sso" == AppSession.loginType()

    @JvmStatic
    fun isSsoSessionActive(context: Context?): Boolean = isSsoUser(context) && isLoggedIn(context)
}
