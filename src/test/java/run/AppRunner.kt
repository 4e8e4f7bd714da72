package run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.AppSession
import com.google.gson.Gson
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.model.Program
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import testing.clickText
import testing.composeTexts
import testing.online
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The start command (README): runs the app from its start under Robolectric against the stand-in server, following the
 * screens it opens; prints each screen's class and visible text and saves a PNG of it in target/screens, and at the end
 * the stand-in's calls and uploads. -Dlink=<uri> starts from a deep link instead, -Dshare=<image file> from sharing that
 * image; -Dsession=<session id> starts signed in with that session; -Dtab=<name> opens the main screen on that tab;
 * -Dopen=<text>[,<text>...] taps the row or button showing each text in turn on the first screen that shows it
 * (scrolling its lists down to it) and follows the screen the tap opens (or shows the tapped screen again when the tap
 * opened none).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    @Test
    fun run() {
        // Frames come with the clock (a frame a step below), so an endless animation cannot keep the looper busy forever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val server = StandInServer()
        AppSession.setBaseUrl(server.url().trimEnd('/'))
        online()
        System.getProperty("session")?.let { session ->
            // Signed in as the sign-in leaves it: the session, its user and the program it was opened in, made current.
            AppSession.setSessionId(session)
            val auth = server.state.getAsJsonObject("auth")
            auth.getAsJsonObject("sessions").getAsJsonObject(session)?.let { signedIn ->
                AppSession.setUserId(signedIn.get("user_id").asString)
                auth.getAsJsonArray("programs").first { it.asJsonObject.get("id") == signedIn.get("program_id") }
                    .let { AppSession.setCurrentProgram(Gson().fromJson(it, Program::class.java)) }
            }
        }
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = System.getProperty("link")?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(app.packageName) }
            // -Dshare=<image file> shares that image and a text into the app, as another app would.
            ?: System.getProperty("share")?.let {
                Intent(Intent.ACTION_SEND).setType("image/png").setPackage(app.packageName)
                    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(it).absoluteFile)).putExtra(Intent.EXTRA_TEXT, "Look at the new line")
            }
            ?: Intent(app, LauncherActivity::class.java)
        File("target/screens").mkdirs()
        var step = 0
        val taps = ArrayDeque(System.getProperty("open")?.split(",").orEmpty())
        val screens = ArrayList<ActivityController<out Activity>>()
        while (intent != null && step < 12) {
            val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let {
                android.content.ComponentName(it.packageName, it.name)
            } ?: break
            // -Dtab=<name> opens the main screen on that tab, through the app's own "selected_tab" extra.
            System.getProperty("tab")?.takeIf { component.className == MainActivity::class.java.name }
                ?.let { intent.putExtra("selected_tab", it) }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(component.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, intent.setComponent(component)).setup()
            val activity = controller.get()
            settle(activity)
            show(activity, ++step)
            intent = null
            // A tap that opens no screen changes this one (a sheet): it is shown again and the next tap tried on it.
            while (intent == null && taps.isNotEmpty() && tap(activity, taps.first())) {
                println("TAP: ${taps.removeFirst()}")
                intent = shadowOf(activity).nextStartedActivity ?: null.also { show(activity, ++step) }
            }
            intent = intent ?: shadowOf(activity).nextStartedActivity
            // Screens that finished go, as the system would end them (they stop listening for events).
            screens.add(controller)
            screens.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        }
        server.requests.forEach { println("SERVER CALL: ${it.method} ${it.path} ${it.query}") }
        server.state.getAsJsonObject("content").getAsJsonObject("uploads").entrySet()
            .forEach { (id, upload) -> println("SERVER UPLOAD $id: $upload".replace(Regex(",\"data\":.*"), "}")) }
        server.stop()
    }

    private fun show(activity: Activity, step: Int) {
        val texts = ArrayList<String>().also { collect(activity.window.decorView, it) } + composeTexts(activity.window.decorView)
        println("SCREEN $step: ${activity.javaClass.name} $texts")
        shot(activity, File("target/screens/$step-${activity.javaClass.simpleName}.png"))
    }

    /** Two seconds of frames for the screen to settle, then up to five more for it (or a screen under it) to open the next. */
    private fun settle(activity: Activity) {
        var wait = 0
        while (wait++ < 40 || wait < 140 && shadowOf(activity).peekNextStartedActivity() == null) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /**
     * Taps the row or the Compose button that shows [text], scrolling the screen's lists down to it; only the screen the
     * tap opens is followed.
     */
    private fun tap(activity: Activity, text: String): Boolean {
        val root = activity.window.decorView
        repeat(10) {
            val view = find(root, text)
            if (view != null || text in composeTexts(root)) {
                while (shadowOf(activity).nextStartedActivity != null) Unit
                view?.let { generateSequence(it) { it.parent as? View }.first { it.isClickable }.performClick() } ?: clickText(root, text)
                settle(activity)
                return true
            }
            lists(activity.window.decorView).forEach { it.scrollBy(0, it.height) }
            repeat(20) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        }
        return false
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun lists(view: View): List<RecyclerView> = when {
        !view.isShown -> emptyList()
        view is RecyclerView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is WebView) shadowOf(view).run { out.add("web: " + (lastLoadedUrl ?: lastLoadDataWithBaseURL?.data?.take(120))) }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun shot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
