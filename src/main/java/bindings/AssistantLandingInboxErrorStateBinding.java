/*
 * Passes the root straight to BaseBinding, so it inherits only the root tag and no-op binding
 * methods.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AssistantLandingInboxErrorStateBinding extends BaseBinding {
    public AssistantLandingInboxErrorStateBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
