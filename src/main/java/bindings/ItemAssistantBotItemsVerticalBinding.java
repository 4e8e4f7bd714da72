/*
 * Forwards the component and root to BaseBinding; it keeps no view references of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantBotItemsVerticalBinding extends BaseBinding {
    public ItemAssistantBotItemsVerticalBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
