/*
 * Lays out the post detail sheet from the view model's UI state: a header with an optional edit
 * button under a drag handle, an optional share-unavailable notice, then the article, stats,
 * channel list and reactions in a padded column. Flags in the state show or hide each section, and
 * user actions are passed up through the callback parameters rather than handled here.
 */
package app.article.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.channels.ChannelList
import app.util.getHalfPadding
import app.util.getMediumUpperOverPadding
import app.util.getMediumPadding
import app.util.getMiniPadding
import app.util.getStandardPadding
import com.weldatra.advodroid.api.model.ReactionsResponse
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.PostDetailViewModel

val iconSize = 34.dp

@Composable
fun PostDetailContent(
    viewModel: PostDetailViewModel,
    onEditClicked: () -> Unit,
    onChannelItemClicked: (ContentChannelInfo) -> Unit,
    onLikeClicked: (ReactionsResponse.Reaction) -> Unit,
    onMoreLikesClicked: () -> Unit,
) {
    // collectAsState reads the view model's StateFlow, so every new state value recomposes this
    // whole layout with the latest flags and data.
    val uiState by viewModel.uiState.collectAsState()

    Column(verticalArrangement = Arrangement.spacedBy(getHalfPadding())) {
        // The Box centres its children over each other. The divider is declared after the edit
        // button, so it is drawn on top and pinned to the top centre. When the post is not
        // editable, the Box holds only the divider.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            if (uiState.isEditable) EditButton(onEditClicked)
            // Drag handle drawn over the top of the header
            Divider(
                modifier =
                    Modifier
                        .padding(top = getMiniPadding())
                        .width(34.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color.LightGray)
                        .align(
                            Alignment.TopCenter
                        ),
                color = Color.LightGray,
                thickness = getMiniPadding()
            )
        }

        if (!uiState.canShare) {
            ShowShareUnavailable(
                modifier =
                    Modifier
                        .padding(start = getMediumUpperOverPadding(), end = getMediumUpperOverPadding())
                        .padding(top = getHalfPadding())
            )
        }

        Column(
            modifier = Modifier.padding(getStandardPadding()),
            verticalArrangement = Arrangement.spacedBy(getMediumPadding())
        ) {
            ShowArticle(uiState.article)

            if (uiState.showStats) {
                StatsSection(uiState.primaryStats, uiState.secondaryStats)
            }

            // The channel list is skipped entirely when channels is null, but an empty list is
            // still passed on. The second argument is true only when a current channel id is set
            // and is not just whitespace.
            uiState.channels?.let { channelsList ->
                ChannelList(
                    channelsList,
                    uiState.currentChannelId.isNotBlank(),
                    uiState.isStateActionPerformed,
                    uiState.isInteractive,
                    onChannelItemClicked
                )
            }
            // Channels and reactions receive the same isStateActionPerformed and isInteractive
            // flags, so one state update changes both sections together.
            if (uiState.showReactions) {
                ReactionsList(
                    uiState.reactions,
                    uiState.hasReacted,
                    uiState.isStateActionPerformed,
                    uiState.isInteractive,
                    onLikeClicked,
                    onMoreLikesClicked
                )
            }
        }
    }
}
