/*
 * Wraps the root via BaseBinding; it neither looks up child views nor holds variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantLandingServicesChipBinding extends BaseBinding {
    public ItemAssistantLandingServicesChipBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
