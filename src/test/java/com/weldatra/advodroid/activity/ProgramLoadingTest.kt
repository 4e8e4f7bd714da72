package com.weldatra.advodroid.activity

import app.di.AppFiles
import app.di.AppSession
import com.google.gson.Gson
import com.weldatra.advodroid.events.AssetsUpdatedEvent
import com.weldatra.advodroid.login.authentication.LoginActivity
import com.weldatra.advodroid.model.Program
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import storage.AssetCache
import testing.freshEventBus
import testing.startServer
import testing.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProgramLoadingTest {
    private lateinit var server: StandInServer
    private val app = RuntimeEnvironment.getApplication()
    private val updates = ArrayList<String>()

    @Subscribe
    fun on(event: AssetsUpdatedEvent) { updates.add(event.assets) }

    @Before
    fun setUp() {
        server = startServer()
        freshEventBus(this)
    }

    @After
    fun tearDown() { runCatching { server.stop() } }

    private fun acme() = Gson().fromJson(server.state.getAsJsonObject("auth").getAsJsonArray("programs")[0], Program::class.java)

    @Test
    fun programIsLoadedWithItsWallpapersThenSignInFollows() {
        val program = acme()
        val activity = Robolectric.buildActivity(AssetsLoadingActivity::class.java, AssetsLoadingActivity.createProgramIdIntent(app, "p1")).setup().get()
        waitFor { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(listOf("acme"), updates)
        assertEquals("wallpaper", AssetCache.getAssetPath(app, AssetCache.getWallpaperFileName(), "acme").readText())
        assertEquals("blurred wallpaper", AssetCache.getAssetPath(app, AssetCache.getBlurredWallpaperFileName(), "acme").readText())
        assertEquals(1, server.requests.count { it.path == "/assets/acme/wallpaper.png" })
        assertEquals(program.identifier, Gson().fromJson(next.getStringExtra("program"), Program::class.java).identifier)
    }

    @Test
    fun aSignedInLaunchLoadsTheProgramThenTheLauncherSavesItsScriptAndStyleAndOpensTheMainScreen() {
        AppSession.setSessionId("s0-u1")
        AppSession.setBootStrapJson("{}")
        AppSession.setProgramId("p1")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(AssetsLoadingActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        waitFor { activity.isFinishing && shadowOf(launcher).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertEquals(listOf("acme"), updates)
        val assets = AppFiles.getAssetsDirectory(app, "acme")
        assertTrue(File(assets, AppFiles.getJsFileName()).exists() && File(assets, AppFiles.getCssFileName()).exists())
    }

    @Test
    fun unknownProgramShowsTheServersMessageAndLeaves() {
        val activity = Robolectric.buildActivity(AssetsLoadingActivity::class.java, AssetsLoadingActivity.createProgramIdIntent(app, "p9")).setup().get()
        waitFor { activity.isFinishing }
        assertEquals("This program does not exist.", ShadowToast.getTextOfLatestToast())
        assertEquals(LauncherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun unreachableServerOffersRetry() {
        server.stop()
        val activity = Robolectric.buildActivity(AssetsLoadingActivity::class.java, AssetsLoadingActivity.createDomainIntent(app, "acme.example.com", false, false)).setup().get()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(!activity.isFinishing)
    }
}
