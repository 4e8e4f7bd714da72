/*
 * Passes the component and root straight to AssistantCardBinding and adds no fields or view
 * lookups.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantBotMessageBinding extends AssistantCardBinding {
    public ItemAssistantBotMessageBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
