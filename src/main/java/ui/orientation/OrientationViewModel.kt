/*
 * Remembers the last recorded screen orientation, so a configuration can be compared against it;
 * the first check, before any recording, always reports a change.
 */
package ui.orientation

import android.content.res.Configuration

import androidx.lifecycle.ViewModel

open class OrientationViewModel : ViewModel() {

    var lastOrientation: Int? = null

    fun isOrientationChanged(config: Configuration) : Boolean {
        return (lastOrientation == null || config.orientation != lastOrientation)
    }

    fun recordOrientation(config: Configuration) {
        lastOrientation = config.orientation
    }

}
