/*
 * Provides Compose and View helpers: an expandable text block with tappable links and read
 * more/less suffixes, a layout that measures one composable and hands its width to another, a
 * haptic click, and shortcuts for dimension, plural and formatted string resources. In the
 * expandable text, the first layout reports whether the text overflows, which triggers an effect
 * that shortens the collapsed text and turns on the "more" suffix. Taps are then routed by the
 * string annotations placed on each part of the text. The haptic click goes through a private
 * helper that does nothing while touch exploration is on.
 */
package app.util

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.weldatra.igec.android.googleplay.R
import links.LinkFinder

/**
 * Uses virtual-key feedback, so it is silent whenever touch exploration is enabled.
 */
fun View.hapticClick() {
    performHaptic(HapticFeedbackConstants.VIRTUAL_KEY)
}

@Composable
fun AppExpandingText(
    modifier: Modifier = Modifier,
    longText: String,
    maxLines: Int = 3,
    textAlign: TextAlign = TextAlign.Start,
    readMore: String = stringResource(R.string.read_more),
    readLess: String = stringResource(R.string.read_less),
    readMoreColor: Color = colorResource(R.color.blue_full_value),
    textStyle: TextStyle = MaterialTheme.typography.caption,
    readMoreFontSize: TextUnit = 14.sp,
    onCardClick: () -> Unit
) {
    var isExpanded by remember{mutableStateOf(false)}
    var layoutResult by remember{mutableStateOf<TextLayoutResult?>(null)}
    // Holds the shortened text shown while collapsed; it equals the full text until a layout
    // reports overflow.
    var inlineText by remember{mutableStateOf(longText)}
    // Read from the last layout, so it is false before the first layout.
    val hasOverflow = layoutResult?.hasVisualOverflow ?: false
    val showMore = remember{mutableStateOf(false)}
    val moreText = " ...$readMore"
    val lessText = " $readLess"

    // Resets the shortening and collapses the block when a different text arrives, so an old cut
    // is not applied to new text.
    LaunchedEffect(longText) {
        inlineText = longText
        isExpanded = false
        showMore.value = false
    }

    // Runs after every new layout; if the shortened text plus suffix still overflows, that layout
    // triggers another cut.
    LaunchedEffect(layoutResult) {
        if (layoutResult == null) return@LaunchedEffect
        if(!isExpanded && hasOverflow){
            showMore.value = true
            layoutResult?.let { layout ->
                // cut the text at the end of the last visible line and leave room for the "read more" suffix
                val lineEndIndex = layout.getLineEnd((maxLines - 1).coerceAtMost(layout.lineCount - 1))
                // With maxLines 3 and a line end of 120, a suffix of 13 characters leaves 107
                // characters, then trailing spaces and dots are trimmed; since the cut text is a
                // prefix of the full text, its offsets match the full text.
                inlineText = longText.substring(0, lineEndIndex.coerceAtMost(longText.length))
                    .dropLast(moreText.length)
                    .trimEnd { char -> char == ' ' || char == '.' }
            }
        }
    }

    val readMoreStyle = SpanStyle(
        color = readMoreColor,
        fontSize = readMoreFontSize,
        fontWeight = FontWeight.Light,
        letterSpacing = 0.5.sp
    )
    // Links are searched in the text actually shown, so their offsets match the body appended
    // first at index 0.
    val links = LinkFinder.findLinks(if (isExpanded) longText else inlineText)
    val annotatedText = buildAnnotatedString {
        withStyle(textStyle.toSpanStyle()) {
            // Only the body carries "main", so tapping the suffix does not count as a card click.
            pushStringAnnotation("main", "main")
            append(if (isExpanded) longText else inlineText)
            pop()
            for (link in links) {
                addStyle(
                    SpanStyle(color = Color.Blue, textDecoration = TextDecoration.Underline),
                    link.start,
                    link.end
                )
                addStringAnnotation("link", link.url, link.start, link.end)
            }
            if (isExpanded) {
                pushStringAnnotation("showLess", "showLess")
                append(lessText)
                // The suffix is appended right after the full text, so its range starts at the
                // full text's length.
                addStyle(readMoreStyle, longText.length, longText.length + lessText.length)
                pop()
            } else if (showMore.value) {
                pushStringAnnotation("showMore", "showMore")
                append(moreText)
                addStyle(readMoreStyle, inlineText.length, inlineText.length + moreText.length)
                pop()
            }
        }
    }
    Box(modifier = modifier) {
        val uriHandler = LocalUriHandler.current
        ClickableText(
            text = annotatedText,
            style = MaterialTheme.typography.body1.copy(textAlign = textAlign),
            maxLines = if(isExpanded) Int.MAX_VALUE else maxLines,
            onTextLayout = {result ->
                layoutResult = result
            },
            onClick = { offset ->
                if (annotatedText.getStringAnnotations("showLess", offset, offset).firstOrNull() != null) {
                    // Both suffix annotations toggle the expanded state.
                    isExpanded = !isExpanded
                }
                if (annotatedText.getStringAnnotations("showMore", offset, offset).firstOrNull() != null) {
                    isExpanded = !isExpanded
                }
                val link = annotatedText.getStringAnnotations("link", offset, offset).firstOrNull()
                if (link != null) {
                    uriHandler.openUri(link.item)
                }
                // a tap on a link opens the link instead of the card
                if (annotatedText.getStringAnnotations("main", offset, offset).firstOrNull() != null && link == null) {
                    onCardClick()
                }
            }
        )
    }
}

/**
 * Measures viewToMeasure with unbounded constraints and composes content with its width in Dp;
 * viewToMeasure is never placed, and each subcomposition uses only its first measurable.
 */
@Composable
fun measureInSubcomposition(
    viewToMeasure: @Composable () -> Unit,
    content: @Composable (Dp) -> Unit
) {
    SubcomposeLayout { constraints ->
        val subcomposedView = subcompose("viewToMeasure", viewToMeasure)
        // Empty Constraints() leave the width unbounded, so the width is the view's natural width.
        val viewWidth = subcomposedView[0].measure(Constraints()).width.toDp()
        val subcomposedContent = subcompose("content") {
            content(viewWidth)
        }
        val contentPlaceable = subcomposedContent[0].measure(constraints)
        // Takes its size from the content alone.
        layout(contentPlaceable.width, contentPlaceable.height) {
            contentPlaceable.place(0, 0)
        }
    }
}

/**
 * A count of 2 adds "\n\n"; a negative count makes repeat throw IllegalArgumentException.
 */
@Composable
fun String.appendNewlines(count: Int) : String {
    return this.plus("\n".repeat(count))
}

/**
 * A missing accessibility service counts as touch exploration being off.
 */
private fun Context.isTouchExplorationEnabled() = (getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?)?.isTouchExplorationEnabled ?: false

private fun View.performHaptic(feedbackType: Int) {
    // Skipped while touch exploration is on.
    if (context.isTouchExplorationEnabled()) return

    // Enabled on the view first, and the flag makes the feedback run even when the system haptic
    // setting is off.
    isHapticFeedbackEnabled = true
    performHapticFeedback(
        feedbackType,
        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
    )
}

/**
 * These padding getters read dimension resources, so they must be called from composition.
 */
@Composable
fun getStandardPadding(): Dp = dimensionResource(R.dimen.standard_padding)

@Composable
fun getPluralString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any = emptyArray()): String {
    val resources = LocalContext.current.resources
    return resources.getQuantityString(
        id,
        quantity,
        *formatArgs
    )
}

/**
 * Returns the raw number inside the Dp, without converting to pixels.
 */
@Composable
fun dimenResource(id: Int) : Float = dimensionResource(id).value

@Composable
fun getFormattedString(@StringRes requiredString: Int, vararg formatArgs: Any) : String = stringResource(requiredString, *formatArgs)

@Composable
fun getMediumOverPadding() : Dp = dimensionResource(R.dimen.medium_over_padding)

@Composable
fun getHalfPadding() : Dp = dimensionResource(R.dimen.half_padding)

@Composable
fun getMiniHalfPadding() : Dp = dimensionResource(R.dimen.mini_half_padding)

@Composable
fun getMediumPadding() : Dp = dimensionResource(R.dimen.medium_padding)

@Composable
fun getMiniPadding() : Dp = dimensionResource(R.dimen.mini_padding)

@Composable
fun getMediumUpperOverPadding() : Dp = dimensionResource(R.dimen.medium_upper_over_padding)
