/*
 * Only calls the BaseBinding constructor and keeps no views or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantTlcItemBinding extends BaseBinding {
    public AssistantTlcItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
