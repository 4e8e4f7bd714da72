/*
 * Draws a full-width edit bar with a grey background rounded only on its top corners, holding an
 * edit icon and its label in one vertically centred row; taps call the caller's onClick. Modifier
 * order matters here: the background is painted before the padding, so the grey fills the whole
 * padded area, while clickable comes after the padding, so only the inner content area reacts to
 * taps.
 */
package app.article.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import app.util.getHalfPadding
import app.util.getMediumOverPadding
import app.util.getMiniPadding
import com.weldatra.igec.android.googleplay.R

@Composable
fun EditButton(onClick: () -> Unit) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    colorResource(R.color.grey_5),
                    shape =
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                ).padding(getMediumOverPadding())
                .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(getHalfPadding()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon and label get the same mini top and bottom padding so they stay centred against
        // each other; the icon has no content description because the label beside it names the
        // action.
        Icon(painterResource(R.drawable.ic_edit), contentDescription = null, modifier = Modifier.padding(top = getMiniPadding(), bottom = getMiniPadding()))
        Text(text = stringResource(R.string.common_edit), modifier = Modifier.padding(top = getMiniPadding(), bottom = getMiniPadding()), style = MaterialTheme.typography.button)
    }
}
