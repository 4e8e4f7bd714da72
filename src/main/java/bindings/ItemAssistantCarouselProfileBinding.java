/*
 * Wraps the root via BaseBinding; the class adds no fields, so only getRoot is available.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantCarouselProfileBinding extends BaseBinding {
    public ItemAssistantCarouselProfileBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
