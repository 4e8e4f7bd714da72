package session

import auth.SessionHelper
import javax.inject.Inject

/** Drops what this process keeps in memory of the session; the stored session stays. */
class SessionHandler @Inject constructor() {
    fun clear() {
        StateManager.setProgramIdentifier(null)
        SessionHelper.getInstance().clear()
    }
}
