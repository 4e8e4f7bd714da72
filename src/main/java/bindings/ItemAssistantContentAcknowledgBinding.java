/*
 * Only hands its arguments to BaseBinding; it defines no view references or variable setters.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantContentAcknowledgBinding extends BaseBinding {
    public ItemAssistantContentAcknowledgBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
