/*
 * Hands the root view to BaseBinding and adds no child view lookups or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantBotItemsBinding extends BaseBinding {
    public ItemAssistantBotItemsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
