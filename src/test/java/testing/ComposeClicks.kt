package testing

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** The Compose semantics nodes under [root] (merged, as a user sees them). */
fun composeNodes(root: View): List<SemanticsNode> {
    val out = ArrayList<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        out.add(node)
        node.children.forEach(::walk)
    }
    fun find(view: View) {
        if (view is ViewRootForTest) walk(view.semanticsOwner.rootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
    }
    find(root)
    return out
}

/** The texts Compose shows under [root]. */
fun composeTexts(root: View): List<String> =
    composeNodes(root).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Clicks the Compose node under [root] that shows [text] (or has it as content description). */
fun clickText(root: View, text: String) {
    val node = composeNodes(root).first { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text))
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Taps the Compose text under [root] in the middle of its [part] (a span such as a link or a suffix); the text is laid
 * out again here as the default body style lays it out in the node's width.
 */
fun tapTextPart(root: View, part: String) {
    val node = composeNodes(root).last { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(part) }
    }
    val text = node.config[SemanticsProperties.Text].first { it.text.contains(part) }
    val layout = TextMeasurer(createFontFamilyResolver(root.context), Density(root.context), LayoutDirection.Ltr)
        .measure(text, Typography().body1, constraints = Constraints(maxWidth = node.size.width))
    val box = layout.getBoundingBox(text.text.indexOf(part) + part.length / 2)
    val x = node.positionInWindow.x + box.center.x
    val y = node.positionInWindow.y + box.center.y
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(time, time + 10, action, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
    }
}
