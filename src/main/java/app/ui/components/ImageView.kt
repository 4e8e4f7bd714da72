package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A round image (an avatar) of any model coil loads, tappable. */
@Composable
fun ImageView(model: Any?, modifier: Modifier = Modifier, onClick: () -> Unit) {
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier.clip(CircleShape).clickable(onClick = onClick),
        contentScale = ContentScale.Crop
    )
}
