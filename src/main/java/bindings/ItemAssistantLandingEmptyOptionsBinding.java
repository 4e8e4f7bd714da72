/*
 * Hands the root to BaseBinding and declares nothing else, so no child views are cached.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantLandingEmptyOptionsBinding extends BaseBinding {
    public ItemAssistantLandingEmptyOptionsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
