package auth

import app.di.AppSession

/** The session id as this process last read it from [AppSession]; [refresh] reads it again. */
class SessionHelper private constructor() {
    @Volatile
    private var session: String? = null

    fun getSession(): String? = session

    fun refresh() {
        session = AppSession.getSessionId()?.takeIf { it.isNotEmpty() }
    }

    fun clear() {
        session = null
    }

    companion object {
        private val instance = SessionHelper()

        @JvmStatic
        fun getInstance(): SessionHelper = instance
    }
}
