/*
 * Wraps the root through BaseBinding and keeps no view references or state.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantUserMessageBinding extends BaseBinding {
    public ItemAssistantUserMessageBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
