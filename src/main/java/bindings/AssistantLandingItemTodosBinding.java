/*
 * Wraps the root via BaseBinding; no child views are found and no variables are kept.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingItemTodosBinding extends BaseBinding {
    public AssistantLandingItemTodosBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
