/*
 * Runs the program loading screen under Robolectric against the server from startServer and checks
 * where each path leads. With a program id it stores the program's wallpapers and opens sign-in. A
 * signed-in launch goes from the launcher through loading to the main screen. An unknown program
 * shows the server's message and returns to the launcher, and an unreachable server leaves a
 * dialog up. The test object subscribes itself on a fresh event bus, so every AssetsUpdatedEvent
 * adds its program key to updates.
 */
package com.weldatra.advodroid.activity

import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.semantics.SemanticsProperties
import app.di.AppFiles
import app.di.AppSession
import com.google.gson.Gson
import com.weldatra.advodroid.events.AssetsUpdatedEvent
import com.weldatra.advodroid.login.authentication.LoginActivity
import com.weldatra.advodroid.model.Program
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import storage.AssetCache
import testing.composeNodes
import testing.freshEventBus
import testing.startServer
import testing.waitFor
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProgramLoadingTest {
    private lateinit var server: StandInServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test that completes loading expects exactly one entry, "acme".
     */
    private val updates = ArrayList<String>()

    @Subscribe
    fun on(event: AssetsUpdatedEvent) { updates.add(event.programKey) }

    @Before
    fun setUp() {
        server = startServer()
        freshEventBus(this)
    }

    @After
    fun tearDown() { runCatching { server.stop() } }

    /**
     * The first program in the server's auth data, parsed as the app's Program.
     */
    private fun acme() = Gson().fromJson(server.state.getAsJsonObject("auth").getAsJsonArray("programs")[0], Program::class.java)

    @Test
    fun programIsLoadedWithItsWallpapersThenSignInFollows() {
        val program = acme()
        val activity = Robolectric.buildActivity(AssetsLoadingActivity::class.java, AssetsLoadingActivity.createProgramIdIntent(app, "p1")).setup().get()
        // Loading runs asynchronously, and the screen finishes itself when it hands over.
        waitFor { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(listOf("acme"), updates)
        // Both the plain and the blurred wallpaper must be stored byte for byte equal to the files
        // under stubs/server/assets.
        assertArrayEquals(File("stubs/server/assets/acme-wallpaper.png").readBytes(), AssetCache.getAssetPath(app, AssetCache.getWallpaperFileName(), "acme").readBytes())
        assertArrayEquals(File("stubs/server/assets/acme-wallpaper-blurred.png").readBytes(), AssetCache.getAssetPath(app, AssetCache.getBlurredWallpaperFileName(), "acme").readBytes())
        // The wallpaper path is requested exactly once.
        assertEquals(1, server.requests.count { it.path == "/assets/acme/wallpaper.png" })
        // Sign-in receives the program as JSON in the program extra, compared by identifier.
        assertEquals(program.identifier, Gson().fromJson(next.getStringExtra("program"), Program::class.java).identifier)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSignedInLaunchLoadsTheProgramThenTheLauncherSavesItsScriptAndStyleAndOpensTheMainScreenOnItsWallpaper() {
        AppSession.setSessionId("s0-u1")
        AppSession.setBootStrapJson("{}")
        // Session id, bootstrap JSON and current program together make the launcher treat the
        // launch as signed in.
        AppSession.setCurrentProgram(acme())
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The loading screen is built from the intent the launcher started.
        val activity = Robolectric.buildActivity(AssetsLoadingActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        // The main screen intent is recorded on the launcher's shadow, not on the loading
        // screen's.
        waitFor { activity.isFinishing && shadowOf(launcher).peekNextStartedActivity() != null }
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(listOf("acme"), updates)
        val assets = AppFiles.getAssetsDirectory(app, "acme")
        // The script and style files must exist in the program's assets directory.
        assertTrue(File(assets, AppFiles.getJsFileName()).exists() && File(assets, AppFiles.getCssFileName()).exists())
        // The main screen puts the downloaded wallpaper behind its body, and its loading bar goes. Frames come with the
        // clock (a frame a step), so the bar's endless animation cannot keep the looper busy.
        ShadowChoreographer.setPaused(true)
        // Combined with the paused choreographer, each 16 ms step of the looper yields one frame.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        waitFor { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); main.get().mViewModel.hasBackground.value }
        // Compares the top-left pixel of the body's bitmap background with a fixed colour.
        assertEquals(0xFFE3EEFF.toInt(), (main.get().mViewBinder.body.background as BitmapDrawable).bitmap.getPixel(0, 0))
        // Five more 16 ms frames let the removal of the loading bar be composed before the check.
        repeat(5) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        // No compose node carrying a progress range may be left.
        assertTrue(composeNodes(main.get().window.decorView).none { SemanticsProperties.ProgressBarRangeInfo in it.config })
        // Destroyed here because this controller was built directly and no teardown closes it.
        main.pause().stop().destroy()
    }

    @Test
    fun unknownProgramShowsTheServersMessageAndLeaves() {
        val activity = Robolectric.buildActivity(AssetsLoadingActivity::class.java, AssetsLoadingActivity.createProgramIdIntent(app, "p9")).setup().get()
        waitFor { activity.isFinishing }
        assertEquals("This program does not exist.", ShadowToast.getTextOfLatestToast())
        // After the server's message the screen goes back to the launcher.
        assertEquals(LauncherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun unreachableServerOffersRetry() {
        // Stopped before the screen starts, so its first request cannot connect.
        server.stop()
        val activity = Robolectric.buildActivity(AssetsLoadingActivity::class.java, AssetsLoadingActivity.createDomainIntent(app, "acme.example.com", false, false)).setup().get()
        // The failed connection leaves a dialog up while the screen stays open.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(!activity.isFinishing)
    }
}
