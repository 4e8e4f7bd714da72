package testing

import app.di.AppSession
import com.google.gson.JsonObject
import server.StandInServer

/** Signs the seed's user u1 in to program p1 on the stand-in (a session as its sign-in stores it) and in the app. */
fun StandInServer.signInSession(sessionId: String = "s1") {
    state.getAsJsonObject("auth").getAsJsonObject("sessions").add(sessionId, JsonObject().apply {
        addProperty("user_id", "u1")
        addProperty("program_id", "p1")
    })
    AppSession.setSessionId(sessionId)
}
