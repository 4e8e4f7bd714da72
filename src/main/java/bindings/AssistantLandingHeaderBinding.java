/*
 * Wraps a layout root in BaseBinding without finding any child views or storing variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingHeaderBinding extends BaseBinding {
    public AssistantLandingHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
