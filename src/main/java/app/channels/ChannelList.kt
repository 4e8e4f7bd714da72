/*
 * Shows a bold, upper-cased channels heading, then one full-width row per channel with its name,
 * blank when the name is null. All rows share one clickable flag, so either every row responds to
 * taps or none does. A tap hands the tapped channel to the caller.
 */
package app.channels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.util.getHalfPadding
import com.weldatra.advodroid.api.model.feed.ContentChannelInfo
import com.weldatra.igec.android.googleplay.R

/** The channels a post is in; a tap opens one unless the post is opened from a channel or an action is running. */
@Composable
fun ChannelList(
    channels: List<ContentChannelInfo>,
    isInChannel: Boolean,
    isStateActionPerformed: Boolean,
    isInteractive: Boolean,
    onChannelItemClicked: (ContentChannelInfo) -> Unit
) {
    // Taps are off when the screen is not interactive, when the post is shown inside a channel, or
    // while an action runs; for example, interactive and not in a channel but with an action
    // running gives false.
    val clickable = isInteractive && !isInChannel && !isStateActionPerformed
    Column {
        // Kotlin's uppercase() does not depend on the device locale, so the heading is upper-cased
        // the same way in every language.
        Text(
            text = stringResource(R.string.post_detail_channels).uppercase(),
            modifier = Modifier.padding(bottom = getHalfPadding()),
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp,
            style = MaterialTheme.typography.subtitle1
        )
        // An empty list still shows the heading, with no rows beneath it.
        channels.forEach { channel ->
            Text(
                text = channel.name.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = getHalfPadding())
                    .clickable(enabled = clickable) { onChannelItemClicked(channel) },
                fontSize = 14.sp
            )
        }
    }
}
