/*
 * Wraps the root view through BaseBinding and exposes no extra fields or setters.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingItemAppsBinding extends BaseBinding {
    public AssistantLandingItemAppsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
