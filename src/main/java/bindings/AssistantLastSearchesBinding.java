/*
 * Hands its root view to BaseBinding and adds no view lookups or variable storage.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLastSearchesBinding extends BaseBinding {
    public AssistantLastSearchesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
