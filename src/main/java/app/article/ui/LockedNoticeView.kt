/*
 * Shows a small inline notice: a lock icon followed by gray caption text, taken from whichever
 * string resource the caller passes.
 */
package app.article.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.util.getHalfPadding
import com.weldatra.igec.android.googleplay.R

@Composable
fun ShowLockedNotice(@StringRes text: Int) {
    // The icon and text are centered vertically with a half-padding gap between them.
    Row(
        horizontalArrangement = Arrangement.spacedBy(getHalfPadding()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so screen readers skip it and the text alone
        // carries the message.
        Icon(painter = painterResource(id = R.drawable.lock), contentDescription = null)
        Text(
            text = stringResource(id = text),
            color = Color.Gray,
            style = MaterialTheme.typography.caption
        )
    }
}
