/*
 * Composable that loads a Coil image request, cropped to fill its bounds, with no content
 * description, and calls onError when loading fails.
 */
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun RemoteImage(request: ImageRequest, modifier: Modifier = Modifier, onError: () -> Unit) {
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        onError = { onError() }
    )
}
