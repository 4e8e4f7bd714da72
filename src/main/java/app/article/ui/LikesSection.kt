/*
 * Renders the likes block of an article. LikesSection picks one of four states from its flags,
 * checked in this order: loading, guest, registering, then content. In content mode it treats
 * three quarters of the screen width as space for avatars and divides it into avatar slots. It
 * then passes the capped slot count, the leftover total and a show-more flag to LikeAvatars.
 * LikeAvatars draws one clickable avatar for each slot, taken from the start of the reactions
 * list, plus an optional link reporting the remaining total.
 */
package app.article.ui

import app.ui.components.ImageView
import app.ui.components.LoadingIndicator
import app.util.getAvatarModel
import app.util.getFormattedString
import app.util.getHalfPadding
import app.util.getMiniHalfPadding
import app.util.getStandardPadding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.weldatra.advodroid.api.model.ReactionsResponse
import com.weldatra.igec.android.googleplay.R

/**
 * Draws the first avatarCount reactions as avatars, then a link showing moreCount when showMore is
 * set. avatarCount must not exceed likes.size, or the indexing below throws; LikesSection keeps it
 * within that bound. moreCount is only formatted into the text and is not checked here.
 */
@Composable
internal fun LikeAvatars(
    likes: List<ReactionsResponse.Reaction>,
    avatarCount: Int,
    moreCount: Int,
    showMore: Boolean,
    onLikeClicked: (ReactionsResponse.Reaction) -> Unit,
    onMoreLikesClicked: () -> Unit
){
    // The minimum height equals one avatar slot, so the row keeps its height even when it holds
    // only the link.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = iconSize + getMiniHalfPadding()),
        horizontalArrangement = Arrangement.spacedBy(getMiniHalfPadding()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Walks a prefix of the list by index; an avatarCount of 0 draws no avatars.
        for (i in 0 until avatarCount) {
            val user = likes[i]
            val context = LocalContext.current
            val model = getAvatarModel(context, user.userAvatarInfo, null)
            // Each avatar's click captures its own reaction, so a tap reports the user shown in
            // that slot.
            ImageView(
                model = model,
                modifier = Modifier.size(iconSize),
                onClick = {
                    onLikeClicked(user) }
            )
        }

        // The link fills the more_string resource with moreCount, for example 3 for ten likes and
        // seven slots.
        if (showMore) {
            Text(
                text = getFormattedString(R.string.more_string, moreCount),
                modifier = Modifier
                    .clickable(onClick = { onMoreLikesClicked() }),
                color = colorResource(R.color.link_color)
            )
        }
    }
}

/**
 * Loading wins over guest, and guest over registering, so a loading guest sees only the spinner.
 * Avatars appear only when no flag is set and response is non-null.
 */
@Composable
internal fun LikesSection(
    response: ReactionsResponse?,
    isLoading: Boolean,
    isGuest: Boolean,
    isRegistering: Boolean,
    onLikeClicked: (ReactionsResponse.Reaction) -> Unit,
    onMoreLikesClicked: () -> Unit
) {
    // Minimum height of the section: top padding, one avatar row and standard padding
    val defaultHeight = getHalfPadding() + (iconSize + getMiniHalfPadding()) + getStandardPadding()
    // Remembered without keys, so the first computed height is kept across recompositions. It
    // serves as both the column's minimum height and the spinner's height, so the spinner takes
    // the same space as the content layout.
    val avatarBoxHeight = remember { mutableStateOf(defaultHeight) }

    Column (
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = avatarBoxHeight.value)
            .padding(top = getHalfPadding())
    ) {
        // Show or Hide the likes according to the loading state
        when {
            isLoading -> { // Progress Bar
                LoadingIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(avatarBoxHeight.value)
                        .wrapContentSize(Alignment.Center)
                )
            }
            // Guest and registering modes show the same header, but each shows a locked notice
            // with its own message instead of avatars.
            isGuest -> { //Guest mode
                val title = stringResource(R.string.likes).uppercase()
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(bottom = getHalfPadding()),
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.subtitle1
                )
                ShowLockedNotice(R.string.guest_mode_likes_list)
            }
            isRegistering -> { //Registering mode
                val title = stringResource(R.string.likes).uppercase()
                Text( // Like Header
                    text = title,
                    modifier = Modifier
                        .padding(bottom = getHalfPadding()),
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.subtitle1
                )
                ShowLockedNotice(R.string.registering_mode_likes_list)
            }
            else -> { // content mode
                // A null response draws nothing, leaving the empty column at its minimum height.
                response?.let {
                    // The total can exceed the reactions returned: the avatar cap uses likes.size,
                    // while the show-more decision uses this total.
                    val totalLikes = response.reactionInfo.total

                    val likes = response.reactions

                    // Space available for the avatars:
                    //  three quarters of the screen width minus the standard padding
                    var spaceRemaining =
                        LocalConfiguration.current.screenWidthDp.dp * 0.75f - getStandardPadding()

                    // find out how many likes can fit in that space given computed boundary for one icon
                    //  space between icons is used at this level (and so not carved out in icon view itself)
                    val rawAvatarCount =
                        (spaceRemaining / (iconSize + getMiniHalfPadding())).toInt()


                    // Each avatar slot is iconSize plus the row spacing, and the division
                    // truncates. For example, 300dp of space over 40dp slots gives 7, so 10 likes
                    // show 7 avatars and a link for 3 more.
                    val displayMore = totalLikes > rawAvatarCount
                    // Caps the avatars at the likes returned, so with 3 likes and room for 7 only 3
                    // are drawn.
                    val finalAvatarCount =
                        if (rawAvatarCount > likes.size) likes.size else rawAvatarCount

                    // Counted from slot capacity rather than the drawn avatars: a total of 10 with
                    // 7 slots gives 3.
                    val moreLikesCount = totalLikes - rawAvatarCount

                    // An empty list draws no header or link, even when totalLikes is positive.
                    if (likes.isNotEmpty()) {
                        val title = stringResource(R.string.likes).uppercase()

                        Text( // Like Header
                            text = title,
                            modifier = Modifier
                                .padding(bottom = getHalfPadding()),
                            fontWeight = FontWeight.Bold,
                            fontSize = 12.sp,
                            style = MaterialTheme.typography.subtitle1
                        )

                        LikeAvatars(
                            likes = likes,
                            avatarCount = finalAvatarCount,
                            moreCount = moreLikesCount,
                            showMore = displayMore,
                            onLikeClicked = onLikeClicked,
                            onMoreLikesClicked = { onMoreLikesClicked() }
                        )

                    }
                }
            }
        }
    }

}
