/*
 * The click listener is set once in the constructor and reads the presenter and item each time, so
 * taps use whatever values setVariable last stored.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.igec.android.googleplay.R;

import items.ListItem;
import syreren.AssistantCardAdapter;

/**
 * An assistant list row: shows its item's text; a tap hands the item to the presenter (variable 1).
 */
public class AssistantCardBinding extends BaseBinding {
    /**
     * Variable id for the list item; the presenter uses id 1.
     */
    public static final int ITEM = 2;
    public final TextView cardTitle;
    private AssistantCardAdapter presenter;
    private ListItem<?> item;

    public AssistantCardBinding(DataBindingComponent component, View root) {
        super(component, root);
        cardTitle = find(R.id.card_title);
        root.setOnClickListener(v -> {
            // Taps before both variables are set do nothing.
            if (presenter != null && item != null) presenter.onCardClicked(item);
        });
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 1) {
            presenter = (AssistantCardAdapter) value;
        } else if (variableId == ITEM) {
            item = (ListItem<?>) value;
            Object data = item == null ? null : item.data;
            // Only data of type AssistantInboxItem shows text; any other data, or a null item,
            // clears the title.
            cardTitle.setText(data instanceof AssistantInboxItem ? ((AssistantInboxItem) data).inboxItemText : null);
        } else {
            // Unknown variable ids are rejected with false, and nothing is stored.
            return false;
        }
        return true;
    }
}
