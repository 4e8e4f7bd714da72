/*
 * Forwards construction to BaseBinding and adds nothing, so it caches no views and no state.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantCarouselViewAllBinding extends BaseBinding {
    public ItemAssistantCarouselViewAllBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
