/*
 * Drives the RichEditorView inside ActivityEditArticle. The shadow WebView records the last loaded
 * URL and the last evaluated script, and the "MRichEditor" JavaScript interface stands in for
 * calls coming from the page. Commands reach the page only after the bridge reports it loaded;
 * text set earlier is sent then as setHtml. Page reports go to the listeners once the main looper
 * runs. The tests also cover back navigation, which returns the HTML, and link taps, which the
 * webViewClient sends outside the editor.
 */
package com.eltalor.mricheditor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.weldatra.advodroid.submitcontent.ActivityEditArticle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import richeditor.EditorAction

/** The rich editor of the article screen, driven through its page bridge "MRichEditor". */
@RunWith(RobolectricTestRunner::class)
class RichEditorTest {
    private val activity = Robolectric.buildActivity(ActivityEditArticle::class.java).setup().get()
    /**
     * The editor is looked up by position: the first child of the first child of the content view,
     * so a layout change can break this lookup.
     */
    private val editor = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RichEditorView
    private val page = shadowOf(editor as WebView)
    private val bridge = page.getJavascriptInterface("MRichEditor") as EditorAction

    /**
     * Evaluations are posted to the main looper, so it is idled first; only the last script is
     * kept, so each check must follow a single call.
     */
    private fun ran(): String {
        shadowOf(Looper.getMainLooper()).idle()
        return page.lastEvaluatedJavascript
    }

    @Test
    fun editsGoToThePageOnceLoadedAndItsReportsReachTheListeners() {
        assertEquals("file:///android_asset/richEditor.html", page.lastLoadedUrl)
        val heard = mutableListOf<String>()
        editor.setOnPageLoadedListener { heard += "loaded" }
        editor.setOnTextChangeListener { heard += "text:$it" }
        editor.setFeatureChangeListener { heard += "features:${it.sorted()}" }
        editor.setOnLinkDialogListener { href, title -> heard += "link:$href:$title" }
        editor.setText("<p>Draft</p>")

        bridge.onPageLoaded()
        // Text set before loading is sent once onPageLoaded arrives, with quotes escaped and "/"
        // written as "\/".
        assertEquals("setHtml(\"<p>Draft<\\/p>\")", ran())
        editor.setFeature(Feature.BOLD)
        assertEquals("bold()", ran())
        editor.setFeature(Feature.LIST_UNORDERED)
        // The unordered list feature maps to setList(true).
        assertEquals("setList(true)", ran())
        editor.undo()
        assertEquals("undo()", ran())
        editor.redo()
        assertEquals("redo()", ran())
        editor.insertLink("https://example.org", "Example")
        assertEquals("insertLink(\"https:\\/\\/example.org\",\"Example\")", ran())
        editor.insertImage("https://example.org/a.png", "A")
        assertEquals("insertImage(\"https:\\/\\/example.org\\/a.png\",\"A\")", ran())
        editor.setHint("Write")
        assertEquals("setHint(\"Write\")", ran())

        bridge.onTextChanged("<p>Done</p>")
        // The page reports active features as a comma-separated string; the listener receives them
        // as a collection, sorted here to [BOLD, ITALIC].
        bridge.onStateChanged("ITALIC,BOLD")
        bridge.onLinkTapped("https://example.org", "Example")
        // Page reports reach the listeners only when the main looper runs, so it is idled before
        // checking their order.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loaded", "text:<p>Done</p>", "features:[BOLD, ITALIC]", "link:https://example.org:Example"), heard)
        // The editor's html follows the last text the page reported.
        assertEquals("<p>Done</p>", editor.html)
    }

    @Test
    fun nothingRunsOnThePageBeforeItHasLoaded() {
        editor.setFeature(Feature.BOLD)
        editor.setText("<p>Early</p>")
        shadowOf(Looper.getMainLooper()).idle()
        // Before the page loads, no script is evaluated at all, yet setText still updates html.
        assertEquals(null, page.lastEvaluatedJavascript)
        assertEquals("<p>Early</p>", editor.html)
    }

    @Test
    fun goingBackReturnsTheArticleHtml() {
        bridge.onTextChanged("<p>Body</p>")
        // Going back finishes with RESULT_OK and the current HTML in the "html" extra.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("<p>Body</p>", shadowOf(activity).resultIntent.getStringExtra("html"))
    }

    /** Whether the editor keeps a tapped link out of its page. */
    private fun tap(url: String): Boolean = editor.webViewClient.shouldOverrideUrlLoading(editor, object : android.webkit.WebResourceRequest {
        // Only the URL matters to the client here; the other request fields are fixed values.
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test
    fun linksOutsideTheEditorOpenInAViewer() {
        // A true result means the editor kept the link out of its page and started an ACTION_VIEW
        // intent for it.
        assertTrue(tap("https://example.org/x"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/x", opened.dataString)
    }

    @Test
    fun aWebLinkWhosePathNamesAssetsStillOpensInAViewer() {
        // A web URL whose path merely contains "android_assets" is still opened outside the
        // editor.
        assertTrue(tap("https://example.org/android_assets/guide.html"))
        assertEquals("https://example.org/android_assets/guide.html", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aLinkNoAppOpensLeavesTheEditorOpen() {
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for intents
        // that nothing resolves; the tap still returns true rather than crashing.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(tap("mailto:ada@acme.example"))
    }
}
