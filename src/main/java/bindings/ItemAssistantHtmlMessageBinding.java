/*
 * Forwards the component and root to BaseBinding; no state is kept here.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantHtmlMessageBinding extends BaseBinding {
    public ItemAssistantHtmlMessageBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
