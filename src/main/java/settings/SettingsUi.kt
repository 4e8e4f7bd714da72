package settings

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

/**
 * Compose pieces of the settings-style screens.
 */
object SettingsUi {
    @Composable
    fun SearchBar(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(Icons.Filled.Search, contentDescription = null)
        }
    }
}
