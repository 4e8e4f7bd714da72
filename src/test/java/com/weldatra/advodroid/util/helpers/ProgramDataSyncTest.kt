package com.weldatra.advodroid.util.helpers

import app.di.AppSession
import com.google.gson.Gson
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapRedux
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent
import com.weldatra.advodroid.events.ToolbarUpdateEvent
import com.weldatra.advodroid.model.Program
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import testing.freshEventBus
import testing.graph
import testing.startServer
import testing.waitFor

/** The program data refresh, as the app runs it when it comes to the front or a link needs it. */
@RunWith(RobolectricTestRunner::class)
class ProgramDataSyncTest {
    private lateinit var server: StandInServer
    private val updates = ArrayList<ProgramDataUpdatedEvent>()

    private val toolbars = ArrayList<ToolbarUpdateEvent>()

    @Subscribe
    fun on(event: ProgramDataUpdatedEvent) {
        updates.add(event)
    }

    @Subscribe
    fun on(event: ToolbarUpdateEvent) {
        toolbars.add(event)
    }

    @Before
    fun setUp() {
        server = startServer()
        freshEventBus(this)
        // The helper is kept in a static for the process's life: each test's app makes its own, on its own graph.
        WeldaTraApplication.programDataHelper = null
    }

    @After
    fun stop() = server.stop()

    @Test
    fun refreshStoresMembershipFlagsAndProfileAndDownloadsEachAssetOnce() {
        // Signed in, with the chosen program stored before its wallpaper was set; the assistant's store is the user's.
        AppSession.setSessionId("s1")
        AppSession.setUserId("u1")
        val stored = Gson().fromJson("""{"id":"p1","slug":"acme","identifier":"acme","name":"Acme Crew","theme":{}}""", Program::class.java)
        AppSession.setCurrentProgram(stored)
        graph().programRepositoryImplProvider.get().storeProgram(stored).blockingAwait()
        waitFor { CacheManager.getInstance().getProgram(AppSession.selectedProgramId()) != null }
        // The assistant's stored bootstrap names the poll buttons' endpoint; their images, changed since, are on the server.
        val assistant = server.state.getAsJsonObject("assistant")
        graph().assistantRepositoryProvider.get()
            .bootstrap(Gson().fromJson(assistant.get("bootstrap"), AssistantBootStrapRedux::class.java)).blockingAwait()
        assistant.getAsJsonArray("poll_buttons").forEach {
            it.asJsonObject.addProperty("url", server.url() + "assets/acme/header.png")
            it.asJsonObject.addProperty("updated_at", "2999-01-01T00:00:00.000Z")
        }

        // The launcher's bootstrap: the action completes once the refresh is under way.
        var done = false
        WeldaTraApplication.getInstance().programDataHelper.consolidatedDataAction { error -> done = error == null }.blockingAwait()
        waitFor { done && updates.isNotEmpty() }
        assertEquals("m1", AppSession.getProgramMembershipId())
        assertEquals("u1", AppSession.getProfileId())
        assertEquals("u1", CacheManager.getInstance().advocate.id)
        val flags = graph().programRepositoryImplProvider.get().getFeatureFlags()
        flags.observeForever {}
        waitFor { flags.value?.map { it?.name } == listOf("topics", "user_profile") }
        // The wallpaper and its blurred copy, then each poll button once.
        waitFor { server.requests.count { it.path == "/assets/acme/header.png" } == 2 }
        assertEquals(1, server.requests.count { it.path == "/assets/acme/wallpaper.png" })
        assertEquals(1, server.requests.count { it.path == "/assets/acme/wallpaper_blurred.png" })
    }

    /** Signed in with [stored] as the chosen program; the server's program (and its theme) then lacks [dropped]. */
    private fun refreshOver(stored: String, dropped: String) {
        AppSession.setSessionId("s1")
        AppSession.setUserId("u1")
        val program = Gson().fromJson(stored, Program::class.java)
        AppSession.setCurrentProgram(program)
        graph().programRepositoryImplProvider.get().storeProgram(program).blockingAwait()
        waitFor { CacheManager.getInstance().getProgram(AppSession.selectedProgramId()) != null }
        val served = server.state.getAsJsonObject("auth").getAsJsonArray("programs")[0].asJsonObject
        served.remove(dropped)
        served.getAsJsonObject("theme").remove(dropped)
        WeldaTraApplication.getInstance().programDataHelper.consolidatedDataAction(null).blockingAwait()
        waitFor { updates.isNotEmpty() }
    }

    @Test
    fun aProgramThatLostItsWallpaperIsStillSaved() {
        refreshOver("""{"id":"p1","slug":"acme","identifier":"acme","name":"Acme","theme":{"wallpaper_image_url":"http://old/w.png"}}""", "wallpaper_image_url")
        waitFor { CacheManager.getInstance().getProgram(AppSession.selectedProgramId())?.name == "Acme Crew" }
    }

    @Test
    fun aNewHeaderAndThemeColorRefreshTheToolbar() {
        refreshOver("""{"id":"p1","slug":"acme","identifier":"acme","name":"Acme Crew","theme":{}}""", "wallpaper_image_url")
        assertEquals(1, toolbars.size)
    }
}
