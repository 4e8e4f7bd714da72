package impressions

import android.view.View
import com.weldatra.advodroid.assistantredux.ImpressionTracker
import items.ListItem

object ImpressionHelper {

    /** Counts an item when it is bound to a row view; the tracker drops repeats. */
    @JvmStatic
    fun trackImpression(item: ListItem<*>, view: View, location: String, position: Int, tracker: ImpressionTracker<*>?) {
        tracker?.track(item.id, location, position)
    }
}
