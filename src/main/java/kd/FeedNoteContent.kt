/*
 * Draws a note's action buttons from the AcknowledgementViewModel's state and forwards each tap to
 * a caller lambda. The composable keeps no state of its own and changes none.
 */
package kd

import acknowledgement.AcknowledgeButton
import acknowledgement.ActionRow
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.note.AcknowledgementViewModel
import com.weldatra.igec.android.googleplay.R

/** The actions under a note: acknowledge, comments, share, bookmark, details, menu, hide and report. */
@Composable
fun FeedNoteContent(
    viewModel: AcknowledgementViewModel,
    onAdvocateClick: (Boolean) -> Unit,
    onShareClick: (Feed, Context) -> Unit,
    onDetailsClick: () -> Unit,
    onHideClicked: () -> Unit,
    onReportClicked: () -> Unit,
    onOverflow: () -> Unit,
    modifier: Modifier = Modifier,
    onCommentsClick: () -> Unit,
    onBookmarkClick: () -> Unit,
) {
    // collectAsState recomposes on every new state from the view model, so the button and the
    // share target follow it.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    Column(modifier) {
        AcknowledgeButton(state.acknowledgement, onAdvocateClick)
        // Share fires only when the state holds a feed; with none, the tap does nothing. It passes
        // the composition's current context.
        ActionRow(
            R.string.comments to onCommentsClick,
            R.string.feed_share to { state.feed?.let { onShareClick(it, context) } },
            R.string.feed_bookmark to onBookmarkClick,
            R.string.feed_more to onOverflow,
        )
        ActionRow(
            R.string.feed_details to onDetailsClick,
            R.string.feed_hide to onHideClicked,
            R.string.feed_report to onReportClicked,
        )
    }
}
