/*
 * Hands the component and root to BaseBinding and stores nothing else.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantCarouselPollBinding extends BaseBinding {
    public ItemAssistantCarouselPollBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
