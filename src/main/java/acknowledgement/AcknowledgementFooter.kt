/*
 * Draws the footer under a feed item from the view model's state: an optional full-width
 * acknowledge button and, when state.showFooter is true, one row of six text buttons. Each tap
 * goes straight to the callback the caller supplied, so these composables only decide what to
 * show.
 */
package acknowledgement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.weldatra.advodroid.note.AcknowledgementViewModel
import com.weldatra.igec.android.googleplay.R
import li.Acknowledgement

/**
 * Under a feed's content: its acknowledge button when the feed asks for one, and, while the footer is shown, the
 * like, comment, share, bookmark, views and menu actions.
 */
@Composable
fun AcknowledgementFooter(
    viewModel: AcknowledgementViewModel,
    modifier: Modifier = Modifier,
    onAcknowledgeClick: (Boolean) -> Unit,
    onShareClick: () -> Unit,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit,
    onMenuItemClick: () -> Unit,
    onBookmarkClick: () -> Unit,
    backgroundColor: Color,
    onViewsClick: () -> Unit,
) {
    // collectAsState turns the state flow into Compose state, so each new state recomposes the
    // footer, and the button and the row read the same snapshot.
    val state by viewModel.state.collectAsState()
    Column(modifier.fillMaxWidth().background(backgroundColor)) {
        AcknowledgeButton(state.acknowledgement, onAcknowledgeClick)
        if (state.showFooter) {
            ActionRow(
                R.string.feed_like to onLikeClick,
                R.string.comments to onCommentClick,
                R.string.feed_share to onShareClick,
                R.string.feed_bookmark to onBookmarkClick,
                R.string.feed_views to onViewsClick,
                R.string.feed_more to onMenuItemClick,
            )
        }
    }
}

@Composable
fun AcknowledgeButton(acknowledgement: Acknowledgement, onAcknowledgeClick: (Boolean) -> Unit) {
    // An invisible acknowledgement emits nothing and takes no space in the column.
    if (!acknowledgement.visible) return
    Button(onClick = { onAcknowledgeClick(true) }, enabled = acknowledgement.enabled, modifier = Modifier.fillMaxWidth()) {
        // One flag drives both clickability and label: enabled shows the acknowledge text, and
        // disabled shows the acknowledged text on a button that can't be tapped.
        Text(stringResource(if (acknowledgement.enabled) R.string.feed_acknowledge else R.string.feed_acknowledged))
    }
}

@Composable
fun ActionRow(vararg actions: Pair<Int, () -> Unit>) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        // Buttons appear left to right in the order the pairs are passed, spaced evenly; each pair
        // is a string resource id and its click handler.
        actions.forEach { (label, onClick) -> TextButton(onClick = onClick) { Text(stringResource(label)) } }
    }
}
