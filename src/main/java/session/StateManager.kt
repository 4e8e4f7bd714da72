package session

import app.di.AppSession

/**
 * The program being opened: its id becomes the session's current program id; its identifier is kept for this
 * process until [SessionHandler.clear].
 */
object StateManager {
    @Volatile
    private var programIdentifier: String? = null

    @JvmStatic
    fun setProgramId(programId: String) = AppSession.setProgramId(programId)

    @JvmStatic
    fun setProgramIdentifier(programIdentifier: String?) {
        this.programIdentifier = programIdentifier
    }

    @JvmStatic
    fun getProgramIdentifier(): String? = programIdentifier ?: AppSession.getProgramKey()
}
