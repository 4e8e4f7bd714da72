/*
 * Passes the root view to BaseBinding and adds no lookups of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantErrorMessageBinding extends BaseBinding {
    public ItemAssistantErrorMessageBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
