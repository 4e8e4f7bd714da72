/*
 * A composable toolbar button that shows the filled search icon and calls onClick on each tap. The
 * icon's contentDescription is null.
 */
package settings

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

object SettingsUi {
    /** The search button of a toolbar. */
    @Composable
    fun SearchBar(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(Icons.Filled.Search, contentDescription = null)
        }
    }
}
