/*
 * Passes the component and root to BaseBinding and declares no child views or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantCarouselSummaryBinding extends BaseBinding {
    public ItemAssistantCarouselSummaryBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
