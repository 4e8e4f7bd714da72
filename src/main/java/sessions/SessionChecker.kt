/*
 * Reports whether AppSession holds a signed-in session, with no context needed.
 */
package sessions

import app.di.AppSession

object SessionChecker {
    @JvmStatic
    fun isLoggedIn(): Boolean = AppSession.isLoggedIn()
}
