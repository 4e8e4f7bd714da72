/*
 * Draws a full-width grey banner with rounded corners that tells the user sharing isn't possible.
 * A large lock icon and an uppercase title sit together in the center of the row.
 */
package app.article.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.util.getIconSize
import app.util.getMediumPadding
import app.util.getStandardPadding
import com.weldatra.igec.android.googleplay.R

@Composable
fun ShowShareUnavailable(modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(getStandardPadding())
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the grey
    // background rather than inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.grey_5), shape = shape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding on all four sides sets the banner's height and the gap between icon and text.
        // The icon has no content description because it is decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_big_lock),
            contentDescription = null,
            modifier = Modifier
                .padding(getMediumPadding())
                .size(getIconSize())
        )
        // Only top and bottom padding are applied, so the text gets the same vertical spacing as
        // the icon.
        Text(
            text = stringResource(id = R.string.cannot_share_title).uppercase(),
            modifier = Modifier.padding(top = getMediumPadding(), bottom = getMediumPadding()),
            fontSize = 14.sp,
            style = MaterialTheme.typography.overline
        )
    }
}
