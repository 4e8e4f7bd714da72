/*
 * Renders a stats block: a spinner while loading, otherwise an uppercase stats header, followed in
 * both cases by one row per stat. Each row shows a small remote icon loaded through Coil and a
 * label on the left, and the value as text on the right.
 */
package app.article.ui

import app.ui.components.LoadingIndicator
import app.util.getHalfPadding
import app.util.getMiniHalfPadding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.weldatra.igec.android.googleplay.R

import resource.StatVH

/**
 * Stats content View
 *
 * @param isLoading Is loading data?
 * @param stats List of stats
 */
@Composable
internal fun StatsContent(
    isLoading: Boolean,
    stats: List<StatVH>
){

    // The block takes at least 120dp of height even when stats is empty.
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 120.dp)
            .padding(top = getHalfPadding())
    ) {
        // Show the progress or the stats header according to the loading state
        when {
            // Unlike the likes section, this spinner has no fixed height; it is only centered
            // within the full width.
            isLoading -> { // Progress Bar
                LoadingIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.Center)
                )
            }
            else -> { // content mode
                val title = stringResource(R.string.overflow_menu_stats).uppercase()

                Text( // Stats Header
                    text = title,
                    modifier = Modifier
                        .padding(bottom = getHalfPadding()),
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }

        // The rows sit outside the when, so they are drawn during loading too, below the spinner.
        // An empty list leaves only the spinner or the header.
        stats.forEach { stat ->
            Row(modifier = Modifier
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // SpaceBetween on the outer row pushes this icon-and-label group to the start and
                // the value to the end.
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(getMiniHalfPadding())
                ) {
                    // A request is built from iconUrl on each composition. The null
                    // contentDescription marks the icon as decorative, leaving the label to
                    // describe the row.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(stat.iconUrl)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(14.dp)
                    )
                    Text(
                        text = stat.label,
                        fontSize = 14.sp
                    )
                }
                // The value is shown through toString with no formatting.
                Text(
                    text = stat.value.toString(),
                    fontSize = 14.sp
                )
            }
        }


    }

}
