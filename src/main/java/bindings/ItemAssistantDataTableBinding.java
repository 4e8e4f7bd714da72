/*
 * Wraps the root through BaseBinding without finding child views or storing variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemAssistantDataTableBinding extends BaseBinding {
    public ItemAssistantDataTableBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
