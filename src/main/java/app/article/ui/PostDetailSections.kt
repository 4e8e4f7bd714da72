package app.article.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.weldatra.advodroid.api.model.ReactionsResponse
import resource.StatVH

/** Primary stats first, then the secondary ones; a null list is still loading. */
@Composable
internal fun StatsSection(primaryStats: List<StatVH>?, secondaryStats: List<StatVH>?) {
    Column {
        StatsContent(isLoading = primaryStats == null, stats = primaryStats.orEmpty())
        if (!secondaryStats.isNullOrEmpty()) {
            StatsContent(isLoading = false, stats = secondaryStats)
        }
    }
}

/** Likes of the post; a user who may not interact sees the locked notice instead. */
@Composable
internal fun ReactionsList(
    reactions: ReactionsResponse?,
    hasReacted: Boolean,
    isStateActionPerformed: Boolean,
    isInteractive: Boolean,
    onLikeClicked: (ReactionsResponse.Reaction) -> Unit,
    onMoreLikesClicked: () -> Unit
) {
    LikesSection(
        response = reactions,
        isLoading = isStateActionPerformed || (hasReacted && reactions == null),
        isGuest = !isInteractive,
        isRegistering = false,
        onLikeClicked = onLikeClicked,
        onMoreLikesClicked = onMoreLikesClicked
    )
}
