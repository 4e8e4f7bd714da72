/*
 * Forwards the root to BaseBinding without looking up any child views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantCarouselLinkBinding extends BaseBinding {
    public ItemAssistantCarouselLinkBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
