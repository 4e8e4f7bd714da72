/*
 * Forwards the component and root to BaseBinding and holds no views or variables of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingItemQuickActionBinding extends BaseBinding {
    public AssistantLandingItemQuickActionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
