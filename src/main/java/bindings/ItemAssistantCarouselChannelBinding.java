/*
 * Only calls the BaseBinding constructor, which tags the root; no child views are cached.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantCarouselChannelBinding extends BaseBinding {
    public ItemAssistantCarouselChannelBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
