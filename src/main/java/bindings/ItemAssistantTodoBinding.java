/*
 * Hands the root view to BaseBinding without any child view lookups.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantTodoBinding extends BaseBinding {
    public ItemAssistantTodoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
