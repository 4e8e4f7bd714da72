/*
 * Passes the component and root view straight to AssistantCardBinding and adds no view lookups of
 * its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingItemServicesBinding extends AssistantCardBinding {
    public AssistantLandingItemServicesBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
