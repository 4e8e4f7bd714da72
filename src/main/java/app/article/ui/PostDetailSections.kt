package app.article.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.weldatra.advodroid.api.model.ReactionsResponse
import resource.StatVH
import session.SessionUtils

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

/** Likes of the post; a user who may not interact sees the guest's or, while registering, the registering notice. */
@Composable
internal fun ReactionsList(
    reactions: ReactionsResponse?,
    hasReacted: Boolean,
    isStateActionPerformed: Boolean,
    isInteractive: Boolean,
    onLikeClicked: (ReactionsResponse.Reaction) -> Unit,
    onMoreLikesClicked: () -> Unit
) {
    val registering = SessionUtils.isRegisteringMode(LocalContext.current)
    LikesSection(
        response = reactions,
        isLoading = isStateActionPerformed || (hasReacted && reactions == null),
        isGuest = !isInteractive && !registering,
        isRegistering = registering,
        onLikeClicked = onLikeClicked,
        onMoreLikesClicked = onMoreLikesClicked
    )
}
