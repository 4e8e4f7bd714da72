/*
 * Only calls the BaseBinding constructor and adds no fields or setters.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantLastSearchBinding extends BaseBinding {
    public ItemAssistantLastSearchBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
