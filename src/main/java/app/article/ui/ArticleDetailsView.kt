/*
 * Renders an article-details section. ShowArticle draws an uppercase header and, when details are
 * present, hands them to ShowArticleDetails. That function draws one row: a small remote image
 * beside a title and an optional subtitle on the left, and a single-line label on the right. The
 * left group takes most of the row's width.
 */
package app.article.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.RemoteImage
import app.model.ArticleDetails
import app.util.buildImageRequest
import app.util.getHalfPadding
import app.util.getMediumUpperOverPadding
import app.util.getStandardPadding
import com.weldatra.igec.android.googleplay.R

@Composable
fun ShowArticle(
    details: ArticleDetails?,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(getMediumUpperOverPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.article_details).uppercase(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.overline,
        )

        // When details is null, only the header is drawn, and no empty row takes up space.
        details?.let { ShowArticleDetails(details = details) }
    }
}

@Composable
fun ShowArticleDetails(details: ArticleDetails) {
    // The context is read here, during composition, because buildImageRequest needs it and a
    // composition local can only be read inside a composable.
    val ctx = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 2.5 and 1 split the row's width 2.5:1, so a 350dp row gives this group
        // 250dp. fill = true makes the group take all of that width even when its content is
        // narrower.
        Row(
            modifier = Modifier.weight(2.5f, fill = true),
            horizontalArrangement = Arrangement.spacedBy(getHalfPadding()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RemoteImage(
                buildImageRequest(ctx, details.imageUrl, details.imageKey),
                Modifier.size(34.dp)
            ) {}
            Column(
                verticalArrangement = Arrangement.spacedBy(getStandardPadding())
            ) {
                Text(
                    text = details.title,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // A blank or whitespace-only subtitle is skipped, so the title stands alone
                // without the spacing gap below it.
                if (details.subtitle.isNotBlank()) {
                    Text(
                        text = details.subtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }
        // fill = false lets the label shrink to its text within its 100dp share of a 350dp row.
        // SpaceBetween then pushes it to the right edge, and longer text is cut with an ellipsis.
        Text(
            text = details.label,
            modifier = Modifier.weight(1f, fill = false),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
