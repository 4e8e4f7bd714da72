/*
 * Wraps the root through BaseBinding and declares no fields, setters or lookups.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantBotProgressBinding extends BaseBinding {
    public ItemAssistantBotProgressBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
