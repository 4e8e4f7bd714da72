package app.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest

@Composable
fun getIconSize(): Dp = 24.dp

/**
 * Coil request for url, cached in memory and on disk under key when one is given.
 */
fun buildImageRequest(context: Context, url: String?, key: String?): ImageRequest =
    ImageRequest.Builder(context)
        .data(url)
        .apply {
            if (!key.isNullOrEmpty()) {
                memoryCacheKey(key)
                diskCacheKey(key)
            }
        }
        .build()
