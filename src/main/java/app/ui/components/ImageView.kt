package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A round image (an avatar) of any model coil loads, tappable; a grey circle until it loads or when it cannot. */
@Composable
fun ImageView(model: Any?, modifier: Modifier = Modifier, onClick: () -> Unit) {
    AsyncImage(
        model = model,
        contentDescription = null,
        placeholder = ColorPainter(Color.LightGray),
        error = ColorPainter(Color.LightGray),
        modifier = modifier.clip(CircleShape).clickable(onClick = onClick),
        contentScale = ContentScale.Crop
    )
}
