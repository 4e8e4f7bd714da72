/*
 * Forwards its arguments to BaseBinding and caches no child views or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantSummaryBinding extends BaseBinding {
    public ItemAssistantSummaryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
