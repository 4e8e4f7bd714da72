package syreren

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import cards.CardSelectionListener
import items.ListItem

/**
 * Presenter bound to each assistant list row: a tapped card is reported as selected.
 */
class AssistantCardAdapter(
    val activity: Activity?,
    private val listener: CardSelectionListener,
    val listType: String
) {

    interface ToolbarHost {
        fun getToolbar(): Toolbar?
    }

    fun onCardClicked(item: ListItem<*>) {
        item.id?.let { listener.onCardSelected(it) }
    }
}
